/*
 * Subclass that wires PopCompanyFragment to fra_pop_company. The flow is: register for view-change
 * callbacks in onCreate, keep the inflated root in onCreateView, then notify in onViewCreated.
 * onViewChanged binds gridView and llLoadingMask and calls initContent. builder() creates
 * configured instances.
 */
package com.sellavio.app.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.sellavio.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PopCompanyFragment_
    extends PopCompanyFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because the registration in init_ goes to whichever notifier is installed at that
        // moment, this instance's notifier is swapped in around it and the previous one is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups go through contentView_ alone, so this yields null before the view exists and
        // after it is destroyed.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the parent supplies no view, the layout is inflated without attaching, and the
        // container adds it later.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_pop_company, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root first makes later findViewById calls return null rather than views
        // from a destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the root view is stored, which is what lets onViewChanged resolve the grid
        // and mask by id.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PopCompanyFragment_.FragmentBuilder_ builder() {
        return new PopCompanyFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assignment comes before initContent, which immediately calls methods on both fields.
        mGridView = ((GridView) ((View) hasViews.findViewById(R.id.gridView)));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PopCompanyFragment_.FragmentBuilder_, PopCompanyFragment>
    {


        @Override
        public PopCompanyFragment build() {
            // The builder always creates this subclass rather than the plain fragment, then passes
            // the collected arguments through.
            PopCompanyFragment_ fragment_ = new PopCompanyFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
