// Stand-in for textbannerlibrary's ITextBannerItemClickListener: a tap on the shown line.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
