/*
 * Subclass that wires SearchCompanyFragment to fra_home_search_company. onCreate registers this
 * object with its own notifier. onCreateView keeps the root view. onViewCreated notifies, and
 * onViewChanged then binds listView as an XListView plus llLoadingMask and runs initContent.
 * builder() returns instances with arguments.
 */
package com.sellavio.app.ui.fragment.home;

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

public final class SearchCompanyFragment_
    extends SearchCompanyFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in init_ lands on the notifier installed here. Putting the
        // previous notifier back afterwards confines the change to this fragment's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Views are found only under contentView_, so callers get null while no root view is held.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent takes precedence. Inflating fra_home_search_company without
        // attaching is the fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_home_search_company, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // contentView_ is cleared before super, so the released hierarchy is no longer reachable
        // through findViewById.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying only after super.onViewCreated keeps the lookups in onViewChanged from running
        // against a missing root view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SearchCompanyFragment_.FragmentBuilder_ builder() {
        return new SearchCompanyFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast requires the listView id in this layout to be an XListView. Both fields are set
        // before initContent uses them.
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = ((View) hasViews.findViewById(R.id.llLoadingMask));
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SearchCompanyFragment_.FragmentBuilder_, SearchCompanyFragment>
    {


        @Override
        public SearchCompanyFragment build() {
            // Always instantiates this subclass so the binding above runs, and hands over the
            // builder's arguments.
            SearchCompanyFragment_ fragment_ = new SearchCompanyFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
