/*
 * Builds a title, a scrollable message and a button row as plain views in onCreate, then fills
 * them from fields set through chainable setters. refreshView copies the fields into the views at
 * the end of onCreate and again after every show, so values set before or between shows appear
 * when the dialog is shown. Button taps go to the OnClickBottomListener, and the click handlers do
 * not close the dialog themselves.
 */
package com.seltano.fsxr.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.seltano.fsxr.httpModule.request.FinalOkGo;

/**
 * A prompt with a title, a message and one or two buttons (negative, positive), built in code.
 */
public class CommonDialog extends Dialog {

    /**
     * Either method is called only when a listener has been set; closing the dialog after a tap is
     * up to the implementation.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * These values are read only by refreshView. Null or empty button texts fall back to 确定 and
     * 取消.
     */
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private boolean single;
    private OnClickBottomListener listener;

    /**
     * These views exist only after onCreate; refreshView treats a null titleView as "not built
     * yet" and does nothing.
     */
    private TextView titleView;
    private TextView messageView;
    private TextView positiveView;
    private TextView negtiveView;
    private View buttonLine;

    public CommonDialog(Context context, FinalOkGo finalOkGo) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which is why the content is built after this call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = getContext();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleView = new TextView(c);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView);

        ScrollView scroll = new ScrollView(c);
        messageView = new TextView(c);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(0xFF333333);
        messageView.setPadding(pad, pad, pad, pad);
        scroll.addView(messageView);
        // The ScrollView is the only weighted child in this column, so it gets the height left
        // over after the title, divider and button row, and long messages scroll inside it.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        View line = new View(c);
        line.setBackgroundColor(0xFFDDDDDD);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(c);
        negtiveView = button(c, 0xFF999999);
        buttonLine = new View(c);
        buttonLine.setBackgroundColor(0xFFDDDDDD);
        positiveView = button(c, 0xFFE53935);
        // The row holds the negative button, a 1 px divider and the positive button. With single
        // set, refreshView hides the first two, and the positive button's weight makes it fill the
        // row.
        buttons.addView(negtiveView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttons.addView(buttonLine, new LinearLayout.LayoutParams(1, dp(48)));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        root.addView(buttons);
        setContentView(root);

        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        negtiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegtiveClick();
                }
            }
        });
        if (getWindow() != null) {
            // The dialog is 85% of the screen width: a 1080 px screen gives 918 px, with the
            // height wrapping the content.
            getWindow().setLayout((int) (c.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Shows any values set before the first show.
        refreshView();
    }

    private TextView button(Context c, int color) {
        TextView b = new TextView(c);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setTextColor(color);
        return b;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 10 dp at density 1.75 is 17.5, which becomes 18 after
        // adding 0.5 and casting.
        return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, whose first call triggers onCreate, so every show displays the
        // current field values.
        refreshView();
    }

    private void refreshView() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        // An empty title removes the title row instead of leaving blank padding.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        positiveView.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveView.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        negtiveView.setVisibility(single ? View.GONE : View.VISIBLE);
        buttonLine.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    /** Only the positive button. */
    public CommonDialog setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
        return this;
    }
}
