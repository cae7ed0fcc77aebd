/*
 * Extends TabOpportunitiesFragment with AndroidAnnotations view wiring. The layout
 * fra_tab_opportunities is inflated when the superclass returns no view, and three entries get
 * click listeners that call its opportunity, marketSituation and menuSetting methods. During
 * onCreate, this fragment's notifier is made current so init_ registers the fragment as a listener
 * on it. onViewCreated later fires that notifier, which runs onViewChanged against the inflated
 * view. findViewById searches the kept content view, and FragmentBuilder_ creates instances that
 * carry arguments.
 */
package com.sellavio.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellavio.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that inflates fra_tab_opportunities and binds the opportunity, market and
 * setting entries.
 */
public final class TabOpportunitiesFragment_
    extends TabOpportunitiesFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround init_ so registration lands on this fragment's notifier; the
        // previous notifier is put back afterwards so other code keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no content view, so lookups give
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_tab_opportunities, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById gives null once the view is gone, and the old view is no longer
        // held.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view from onCreateView is in place when
        // onViewChanged looks up its entries.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        View view = hasViews.findViewById(R.id.opportunity);
        // A layout without one of the ids simply leaves that entry unwired.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabOpportunitiesFragment_.this.opportunity();
                }

            });
        }
        view = hasViews.findViewById(R.id.marketSituation);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabOpportunitiesFragment_.this.marketSituation();
                }

            });
        }
        view = hasViews.findViewById(R.id.ivActionSetting);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabOpportunitiesFragment_.this.menuSetting();
                }

            });
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TabOpportunitiesFragment>
    {


        @Override
        public TabOpportunitiesFragment build() {
            TabOpportunitiesFragment_ fragment_ = new TabOpportunitiesFragment_();
            // args is the Bundle gathered by the builder; it reaches the fragment through
            // setArguments before build returns.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
