/*
 * Builds a one-row dialog in code: an input, a hidden spinner and a send label. The dialog sits at
 * the bottom of the screen at full width and asks for the keyboard. Tapping send trims the text
 * and rejects empty input with a toast. Otherwise it shows the spinner, disables send and passes
 * the text to SendBackListener. hideProgressdialog reverses the spinner and the disabled state;
 * closing the dialog is up to the caller.
 */
package com.seltano.fsxr.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltano.fsxr.util.FToast;

/**
 * A bottom input box for writing a comment. "发送" hands the text to the listener and shows a
 * spinner until the caller calls hideProgressdialog (and dismiss) when the server has answered.
 */
public class KeyMapDailog extends DialogFragment {

    public interface SendBackListener {
        void sendBack(String text);
    }

    /**
     * Used only when the fragment has no activity during onCreateDialog.
     */
    private final Context context;
    private final String hint;
    private final SendBackListener listener;
    /**
     * Assigned in onCreateDialog. hideProgressdialog checks for null, so calling it before then
     * does nothing.
     */
    private ProgressBar progress;
    private TextView send;

    public KeyMapDailog(Context context, String hint, SendBackListener listener) {
        this.context = context;
        this.hint = hint;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context c = getActivity() != null ? getActivity() : context;
        // Converts 10 dp to pixels, truncated: density 3 gives 30, which makes the spinner below
        // 90 px square.
        int pad = (int) (10 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        final EditText input = new EditText(c);
        input.setHint(hint);
        input.setMaxLines(4);
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        progress = new ProgressBar(c);
        progress.setVisibility(View.GONE);
        root.addView(progress, new LinearLayout.LayoutParams(pad * 3, pad * 3));

        send = new TextView(c);
        send.setText("发送");
        send.setTextColor(0xFFE53935);
        send.setPadding(pad, pad, 0, pad);
        root.addView(send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // Whitespace-only input is empty after trim, so it is never sent.
                if (TextUtils.isEmpty(text)) {
                    FToast.show(v.getContext(), "请输入内容");
                    return;
                }
                progress.setVisibility(View.VISIBLE);
                // Disabling send stops a second tap from calling sendBack while the first send is
                // still pending.
                send.setEnabled(false);
                listener.sendBack(text);
            }
        });

        Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks for the soft keyboard to open when the dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    public void hideProgressdialog() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
            send.setEnabled(true);
        }
    }
}
