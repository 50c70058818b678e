/*
 * Limits typed or pasted text to max characters, cutting inserts that do not fit and showing a
 * toast with the limit.
 */
package com.seltano.fsxr.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at max characters and tells the user when input is cut.
 */
public class MyLengthFilter implements InputFilter {

    private final int max;
    private final Context context;

    public MyLengthFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced span is gone: max 10, dest length 8, replacing 2 gives keep
        // 4.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        FToast.show(context, "最多只能输入" + max + "个字");
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
