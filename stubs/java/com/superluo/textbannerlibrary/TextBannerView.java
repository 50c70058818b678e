// Stand-in for textbannerlibrary's TextBannerView: one line of text that steps through the given
// strings every 3 seconds while started, and reports a tap with the shown text and its index.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final TextView line;
    private List<String> datas = new ArrayList<>();
    private int index;
    private boolean running;
    private ITextBannerItemClickListener clickListener;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                index = (index + 1) % datas.size();
                line.setText(datas.get(index));
            }
            postDelayed(this, INTERVAL);
        }
    };

    /**
     * The attributes in attrs reach only FrameLayout and are never read here, so an interval, text
     * colour or text size set in XML has no effect and the step stays at 3 seconds. The library's
     * TextBannerView takes these from its own attributes, such as setInterval.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line = new TextView(context);
        line.setSingleLine();
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setGravity(Gravity.CENTER_VERTICAL);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && index < datas.size()) clickListener.onItemClick(datas.get(index), index);
            }
        });
    }

    public void setDatas(List<String> list) {
        datas = list == null ? new ArrayList<String>() : list;
        index = 0;
        line.setText(datas.isEmpty() ? "" : datas.get(0));
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        clickListener = listener;
    }

    public void startViewAnimator() {
        if (running) return;
        running = true;
        postDelayed(step, INTERVAL);
    }

    public void stopViewAnimator() {
        running = false;
        removeCallbacks(step);
    }
}
