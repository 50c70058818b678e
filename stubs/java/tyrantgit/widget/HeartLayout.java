// Stand-in for tyrantgit's HeartLayout (floating-hearts view); the app only places it in a layout.
package tyrantgit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class HeartLayout extends RelativeLayout {
    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
