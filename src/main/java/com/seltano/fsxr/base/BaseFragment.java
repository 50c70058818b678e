/*
 * Defers a fragment's first data load. onViewCreated, setUserVisibleHint and onHiddenChanged each
 * call tryLoad, which runs lazyLoadData at most once per view. onDestroyView clears both flags, so
 * a rebuilt view loads again. onAttach keeps the Context and builds a FinalOkGo from it for
 * subclasses.
 */
package com.seltano.fsxr.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.seltano.fsxr.httpModule.request.FinalOkGo;

/**
 * Calls lazyLoadData() once, when the fragment's view exists and the fragment is first visible
 * (its page selected in a ViewPager, or shown).
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected FinalOkGo finalOkGo;
    /**
     * setUserVisibleHint can arrive before the view exists; this flag stops tryLoad from loading
     * then.
     */
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        finalOkGo = new FinalOkGo(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Example: the view is destroyed while its page is off-screen, then recreated and shown,
        // and lazyLoadData runs again.
        loaded = false;
    }

    private void tryLoad() {
        if (viewCreated && !loaded && getUserVisibleHint() && !isHidden()) {
            // Set before lazyLoadData runs, so a visibility callback fired during the load cannot
            // start a second one.
            loaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();

    /**
     * Passes the same arguments to BaseActivity's static version, so fragments and activities open
     * screens the same way.
     */
    public static void startActivitys(Context context, Class<?> cls, Bundle bundle) {
        BaseActivity.startActivitys(context, cls, bundle);
    }
}
