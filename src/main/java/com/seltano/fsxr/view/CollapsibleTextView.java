package com.seltano.fsxr.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A TextView that shows the first lines of its text and opens to the whole text (and back) on a
 * tap.
 */
public class CollapsibleTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
