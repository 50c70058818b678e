// Stand-in for kongzue DialogV3's BottomMenu: a plain list dialog at the bottom of the screen; a tap
// calls the listener with the item's text and index and closes the dialog.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {
    public static void show(Context context, final String[] menuTexts, final OnMenuItemClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(menuTexts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onClick(menuTexts[which], which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
