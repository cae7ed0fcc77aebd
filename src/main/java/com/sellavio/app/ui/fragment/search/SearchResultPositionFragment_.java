/*
 * Wires the annotated fragment to its layout. onCreate registers this instance with its own
 * view-change notifier. onCreateView inflates the layout if the superclass gave none, and
 * onViewCreated fires the notifier. onViewChanged then binds the three view fields and the filter
 * button click, and calls initContent last. findViewById searches only the stored content view.
 */
package com.sellavio.app.ui.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.view.XListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchResultPositionFragment_
    extends SearchResultPositionFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, so the registration lands on this
        // instance's notifier; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            contentView_ = inflater.inflate(R.layout.fra_search_result_position, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view first makes later lookups return null instead of reaching into a
        // destroyed view.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, registered in init_, which binds the views and then starts
        // the content.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SearchResultPositionFragment_.FragmentBuilder_ builder() {
        return new SearchResultPositionFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        totalCount = ((TextView) hasViews.findViewById(R.id.total));
        mLvItems = ((XListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        View view_brushToChoose = hasViews.findViewById(R.id.brushToChoose);
        // The click handler is attached only when the layout contains this view.
        if (view_brushToChoose!= null) {
            view_brushToChoose.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    brushToChoose();
                }

            }
            );
        }
        // Runs after every field is bound, because initContent uses mLvItems and llLoadingMask
        // right away.
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SearchResultPositionFragment_.FragmentBuilder_, SearchResultPositionFragment>
    {


        @Override
        public SearchResultPositionFragment build() {
            // Builds this wired subclass rather than the plain fragment, with the builder's
            // collected arguments.
            SearchResultPositionFragment_ fragment_ = new SearchResultPositionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
