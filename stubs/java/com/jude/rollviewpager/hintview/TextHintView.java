// Stand-in for rollviewpager's TextHintView: shows "current/total" for the pages.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

public class TextHintView extends TextView implements HintView {
    private int length;

    public TextHintView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    @Override
    public void initView(int length) {
        this.length = length;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        // With no pages this shows empty text; the library's TextHintView would show 1/0.
        setText(length == 0 ? "" : (current + 1) + "/" + length);
    }
}
