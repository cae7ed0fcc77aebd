/*
 * Subclass that wires HotPositionFragment to its layout. onCreate registers this object for
 * view-change callbacks. onCreateView keeps the root view. onViewCreated fires the notifier, and
 * onViewChanged then looks up listView and llLoadingMask by id, assigns them, and runs
 * initContent. builder() produces instances carrying arguments.
 */
package com.sellavio.app.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellavio.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotPositionFragment_
    extends HotPositionFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ is static and attaches to whichever notifier is
        // currently installed. Swapping in this instance's notifier first ties the registration to
        // this fragment. Restoring the previous one afterwards leaves other objects' registrations
        // undisturbed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since lookups go only through
        // the kept root view.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it returns one. Otherwise fra_hot_position is inflated
        // with attachToRoot false, leaving it to the fragment manager to add the view to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_hot_position, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier runs after super.onViewCreated, once contentView_ is set, so the lookups in
        // onViewChanged find real views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HotPositionFragment_.FragmentBuilder_ builder() {
        return new HotPositionFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields must be assigned before initContent, because initContent dereferences both
        // of them straight away.
        mViewList = ((ListView) ((View) hasViews.findViewById(R.id.listView)));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<HotPositionFragment_.FragmentBuilder_, HotPositionFragment>
    {


        @Override
        public HotPositionFragment build() {
            // build always returns this subclass, so the view wiring above is present, with the
            // builder's arguments attached.
            HotPositionFragment_ fragment_ = new HotPositionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
