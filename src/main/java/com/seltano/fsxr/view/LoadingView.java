/*
 * Builds a dark translucent panel with a spinner above a white label, using the given theme. Taps
 * outside do not close it, but the back key can still cancel it as with any cancelable Dialog.
 */
package com.seltano.fsxr.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small "加载中..." dialog with a spinner.
 */
public class LoadingView extends Dialog {

    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
        // Converts 16 dp to pixels, truncated; half of this value spaces the label from the
        // spinner.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        // Alpha 0xCC is 204 of 255, so the black panel is 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        layout.addView(text);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
