/*
 * Extends TabSearchFragment to inflate fra_tab_search and bind the keyword field, search-type
 * spinner and search icon. It wires the icon to doSearch and the settings icon to goSetting.
 * onCreate registers the instance with its own notifier, onViewCreated fires it, and onViewChanged
 * does the binding and then calls initContent. FragmentBuilder_ creates instances carrying
 * arguments.
 */
package com.sellavio.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sellavio.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabSearchFragment_
    extends TabSearchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after the parent's onCreate, so registration reaches
        // only this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The lookup depends on contentView_, which exists only between onCreateView and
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
        // When the parent returns no view, inflates fra_tab_search without attaching it to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_tab_search, container, false);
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
        // Triggers onViewChanged once per created view, so the fields are bound again whenever the
        // view is recreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // The field names differ from the ids: etkeywords comes from keywords and spinner from
        // searchType.
        etkeywords = (EditText) hasViews.findViewById(R.id.keywords);
        spinner = (Spinner) hasViews.findViewById(R.id.searchType);
        search = (ImageView) hasViews.findViewById(R.id.search);
        // The search icon is both kept as a field and given the click handler; a missing id leaves
        // it null and without a handler.
        if (search!= null) {
            search.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabSearchFragment_.this.doSearch();
                }

            });
        }
        View view = hasViews.findViewById(R.id.ivActionSetting);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    TabSearchFragment_.this.goSetting();
                }

            });
        }
        // Runs after every field above is set, so initContent can use them.
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TabSearchFragment>
    {


        @Override
        public TabSearchFragment build() {
            TabSearchFragment_ fragment_ = new TabSearchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
