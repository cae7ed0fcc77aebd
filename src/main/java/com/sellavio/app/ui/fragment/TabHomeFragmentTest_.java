/*
 * Extends TabHomeFragmentTest to create its layout, bind its views and click handlers, and then
 * run initContent. onCreate registers the instance with a private OnViewChangedNotifier, and
 * onCreateView inflates fra_tab_home_test when the parent returns no view. onViewCreated fires the
 * notifier, which calls onViewChanged to fill the @ViewById fields before initContent uses them.
 * FragmentBuilder_ creates instances with their arguments attached.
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
import com.daimajia.slider.library.SliderLayout;
import com.viewpagerindicator.TabPageIndicator;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabHomeFragmentTest_
    extends TabHomeFragmentTest
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is the current notifier receive
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier current so that init_ registers here, then restores the previous one
        // so that other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Looks up views in the layout kept by onCreateView; returns null before that call or after
     * onDestroyView.
     */
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; the layout is inflated only when the parent returns null, and
        // attachToRoot false leaves attaching it to the fragment framework.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_tab_home_test, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes findViewById return null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged after the view exists, so the bindings and initContent see a complete
        // hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * A missing id leaves its field null. Click handlers are set only on views that exist, and
     * initContent runs last because it uses the bound slider, pager and indicator.
     */
    public void onViewChanged(HasViews hasViews) {
        contentIndicator = ((TabPageIndicator) hasViews.findViewById(R.id.contentIndicator));
        ivLiftItem = ((TextView) hasViews.findViewById(R.id.ivLiftItem));
        contentViewPager = ((ViewPager) hasViews.findViewById(R.id.contentViewPager));
        mDemoSlider = ((SliderLayout) hasViews.findViewById(R.id.slider));
        actionBar = ((RelativeLayout) hasViews.findViewById(R.id.actionBar));
        View view = hasViews.findViewById(R.id.ivActionSearch);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabHomeFragmentTest_.this.goSearch();
                }

            });
        }
        view = hasViews.findViewById(R.id.ivActionSetting);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabHomeFragmentTest_.this.goSetting();
                }

            });
        }
        view = hasViews.findViewById(R.id.llLiftItem);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabHomeFragmentTest_.this.goSelectUserArea();
                }

            });
        }
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TabHomeFragmentTest>
    {


        @Override
        public TabHomeFragmentTest build() {
            TabHomeFragmentTest_ fragment_ = new TabHomeFragmentTest_();
            // args holds whatever was put on the builder; it becomes the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
