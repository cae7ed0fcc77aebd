/*
 * Extends PositionByCollectionFragment so that it looks up its views and wires them in once the
 * view exists. onCreate installs this class's own notifier while init_ registers the fragment as
 * its listener, then puts the previous notifier back. Once the view exists, onViewCreated fires
 * that notifier, and its callback onViewChanged binds the list and loading mask and then runs
 * initContent. contentView_ holds the root view from onCreateView until onDestroyView, and
 * findViewById searches inside it.
 */
package com.sellavio.app.ui.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.XListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PositionByCollectionFragment_
    extends PositionByCollectionFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only around init_ and super.onCreate, so the registration
        // in init_ lands on onViewChangedNotifier_ and any outer notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView, or after onDestroyView has cleared the root, there is nothing to
        // search, so every lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent supplies no view, the fra_position_by_collection layout is inflated
        // without attaching it to the container, since the fragment machinery attaches the
        // returned view itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_position_by_collection, container, false);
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
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PositionByCollectionFragment_ .FragmentBuilder_ builder() {
        return new PositionByCollectionFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields are bound before initContent runs, because it works on the list and the
        // mask.
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PositionByCollectionFragment>
    {


        @Override
        public PositionByCollectionFragment build() {
            // The builder always returns this subclass, carrying whatever argument bundle was
            // collected.
            PositionByCollectionFragment_ fragment_ = new PositionByCollectionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
