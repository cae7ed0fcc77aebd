/*
 * Extends TabHomeFragment to inflate fra_tab_home and bind the banner pager and circle indicator,
 * the content pager and tab indicator, the location label and two layouts. It also links three
 * clickable views to goSetting, goSearch and goSelectUserArea. The bindings run in onViewChanged,
 * which onViewCreated triggers through the notifier that onCreate registers, and they end by
 * calling initContent. builder() returns FragmentBuilder_ for creating instances with arguments.
 */
package com.sellavio.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellavio.app.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabHomeFragment_
    extends TabHomeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; onViewCreated fires it to reach onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps this notifier in, registers through init_, runs the parent's onCreate, then swaps
        // back; the restore keeps any notifier set by an enclosing component current afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null when there is no content view, so lookups before onCreateView or after
     * onDestroyView find nothing.
     */
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fra_tab_home only if the parent supplied no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_tab_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared before the parent runs its own teardown.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after super.onViewCreated, because the views exist only once
        // onCreateView has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Each field is assigned even when its id is missing, which leaves it null. Listeners are set
     * only on views that were found, and initContent runs after all fields are assigned.
     */
    public void onViewChanged(HasViews hasViews) {
        bannerPagers = ((ViewPager) hasViews.findViewById(R.id.bannerPagers));
        contentViewPager = ((ViewPager) hasViews.findViewById(R.id.contentViewPager));
        contentIndicator = ((TabPageIndicator) hasViews.findViewById(R.id.contentIndicator));
        bannerIndicator = ((CirclePageIndicator) hasViews.findViewById(R.id.bannerIndicator));
        ivLiftItem = ((TextView) hasViews.findViewById(R.id.ivLiftItem));
        bannerLayout = ((RelativeLayout) hasViews.findViewById(R.id.bannerLayout));
        actionBar = ((RelativeLayout) hasViews.findViewById(R.id.actionBar));
        View view = hasViews.findViewById(R.id.ivActionSetting);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabHomeFragment_.this.goSetting();
                }

            });
        }
        view = hasViews.findViewById(R.id.ivActionSearch);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabHomeFragment_.this.goSearch();
                }

            });
        }
        view = hasViews.findViewById(R.id.llLiftItem);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabHomeFragment_.this.goSelectUserArea();
                }

            });
        }
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TabHomeFragment>
    {


        @Override
        public TabHomeFragment build() {
            // Builds the concrete subclass so that the view binding above applies, with the
            // collected args as its arguments.
            TabHomeFragment_ fragment_ = new TabHomeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
