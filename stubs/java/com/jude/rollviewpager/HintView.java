// Stand-in for rollviewpager's HintView: the page hint strip a RollPagerView shows.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length);

    void setCurrent(int current);
}
