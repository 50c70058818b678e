/*
 * Base for the app's screens. onCreate stores the activity as mContext, creates a FinalOkGo bound
 * to it for subclasses' requests and registers it with ActivityManager; onDestroy unregisters it.
 * The two setImmersiveStatusBar methods make the status bar translucent and keep the content out
 * from under it, either by inserting a coloured strip above it or by padding a given view. The
 * strip version must run after setContentView. switchFragment tracks the fragment it showed last,
 * so that each switch hides only that one.
 */
package com.seltano.fsxr.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.util.ActivityManager;

public class BaseActivity extends AppCompatActivity {

    /**
     * mContext and finalOkGo are set in onCreate, so subclasses must call super.onCreate before
     * using them, as VideoListActivity does.
     */
    protected Context mContext;
    protected FinalOkGo finalOkGo;
    /** The status-bar-high strip that setImmersiveStatusBar(true, color) puts above the content. */
    protected View mViewStatusBarPlace;
    /**
     * The fragment switchFragment showed last; it is hidden at the next switch.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        finalOkGo = new FinalOkGo(this);
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    /** Draws the content below a transparent status bar, with a strip of the given colour in its place. */
    public void setImmersiveStatusBar(boolean withPlace, int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (!withPlace) {
            return;
        }
        // Relies on setContentView having run, so that child 0 of the content frame is the
        // layout's root.
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        // The root is taken out first because a view can have only one parent; only then can it go
        // into the column.
        content.removeView(root);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        mViewStatusBarPlace = new View(this);
        mViewStatusBarPlace.setBackgroundColor(color);
        // The strip's height comes from getStatusBarHeight; when that returns 0 the strip takes no
        // space.
        column.addView(mViewStatusBarPlace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        // A height of 0 with weight 1 gives the root all the space below the strip.
        column.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Transparent status bar over the given top view, which is moved down by the bar's height. */
    public void setImmersiveStatusBar(View top) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The bar height is added to the existing top padding, so each further call on the same
        // view pushes it down again.
        top.setPadding(top.getPaddingLeft(), top.getPaddingTop() + getStatusBarHeight(), top.getPaddingRight(), top.getPaddingBottom());
    }

    /** Full screen: no status bar. */
    public void GoneStatus() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private int getStatusBarHeight() {
        // Looks up the system's status_bar_height dimension by name; an id of 0 means it was not
        // found, and the height is then 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Shows the fragment in the container, hiding the one shown before; each is added once. */
    public void switchFragment(int containerId, Fragment fragment) {
        // Switching to the fragment already shown does nothing, so no empty transaction is
        // committed.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // A fragment added earlier is shown again rather than added a second time, so it keeps its
        // views and state.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // Allowing state loss means a switch made after onSaveInstanceState does not throw, though
        // the change may not survive a restore.
        transaction.commitAllowingStateLoss();
        // Recorded only after the commit call, so the next switch hides this fragment.
        mCurrentFragment = fragment;
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void startActivitys(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
