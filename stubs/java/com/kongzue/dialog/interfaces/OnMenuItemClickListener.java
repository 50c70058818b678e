// Stand-in for kongzue DialogV3's OnMenuItemClickListener: the chosen menu item.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
