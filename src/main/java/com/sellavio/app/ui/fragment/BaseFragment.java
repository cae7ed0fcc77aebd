/*
 * Forwards fragment lifecycle callbacks and hide/show changes to a FragmentLifeHandle, so other
 * code can ask whether the fragment is started or interactive and can queue work for later.
 * Changes to the user-visible hint are turned into the onVisible and onInvisible hooks.
 */
package com.sellavio.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private FragmentLifeHandle mFragmentLifeHandle;

    protected boolean isVisibleToUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handle only exists from onCreate on, so getFragmentLifeHandle returns null before
        // that. No callback here calls onFragmentCreated.
        mFragmentLifeHandle = new FragmentLifeHandle();
    }

    @Override
    public void onStart() {
        super.onStart();
        mFragmentLifeHandle.onFragmentStarted();
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentLifeHandle.onFragmentResumed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mFragmentLifeHandle.onFragmentHided();
        } else {
            mFragmentLifeHandle.onFragmentShowed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mFragmentLifeHandle.onFragmentPaused();
    }

    @Override
    public void onStop() {
        super.onStop();
        mFragmentLifeHandle.onFragmentStopped();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragmentLifeHandle.onFragmentDestroyed();
    }

    public FragmentLifeHandle getFragmentLifeHandle() {
        return mFragmentLifeHandle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires on every call, including a repeat of the same value, so a subclass can receive
        // onVisible twice in a row.
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * Both hooks are empty by default and exist for subclasses to override.
     */
    protected void onVisible() {
    }

    protected void onInvisible() {
    }

}
