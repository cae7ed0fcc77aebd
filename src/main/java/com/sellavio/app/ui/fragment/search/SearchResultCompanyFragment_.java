/*
 * Extends SearchResultCompanyFragment so that it binds its views and click handler once the view
 * exists. onCreate installs this class's notifier around init_, which registers the fragment as
 * its listener, and around super.onCreate, then restores the previous notifier. onViewCreated
 * later fires that notifier, and onViewChanged binds the mask, the list and the total label, hooks
 * up the filter button and calls initContent, which starts the first load. contentView_ holds the
 * root view from onCreateView to onDestroyView, and findViewById searches inside it.
 */
package com.sellavio.app.ui.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.XListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchResultCompanyFragment_
    extends SearchResultCompanyFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier only for the length of init_ and super.onCreate ties the
        // registration to onViewChangedNotifier_ and restores any outer notifier afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Without a root view, which is the state before onCreateView and after onDestroyView,
        // every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fra_search_result_company, unattached, when the parent returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_search_result_company, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent call, so lookups stop resolving the old views.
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

    public static SearchResultCompanyFragment_ .FragmentBuilder_ builder() {
        return new SearchResultCompanyFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        tvResultTotal = ((TextView) hasViews.findViewById(R.id.tvResultTotal));
        View view_brushToChoose = hasViews.findViewById(R.id.brushToChoose);
        // The click handler is attached only when the layout contains the filter button.
        if (view_brushToChoose != null) {
            view_brushToChoose.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    brushToChoose();
                }

            });
        }
        // Runs last, because initContent uses all three bound views and triggers the first
        // request.
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SearchResultCompanyFragment>
    {


        @Override
        public SearchResultCompanyFragment build() {
            // build returns this subclass, carrying the builder's argument bundle.
            SearchResultCompanyFragment_ fragment_ = new SearchResultCompanyFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
