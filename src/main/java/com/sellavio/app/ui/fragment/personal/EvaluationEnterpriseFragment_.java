/*
 * Ties EvaluationEnterpriseFragment to fra_evaluation_list through its own view-change notifier.
 * Registration happens in onCreate, and inflation in onCreateView if the parent returns no view.
 * onViewCreated then triggers onViewChanged, which fills the inherited list and mask fields and
 * runs initContent to load the list. contentView_ backs findViewById and is cleared with the view.
 */
package com.sellavio.app.ui.fragment.personal;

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

/**
 * Generated subclass that inflates fra_evaluation_list, binds the list and the loading mask, and
 * then calls initContent.
 */
public final class EvaluationEnterpriseFragment_
    extends EvaluationEnterpriseFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current only while onCreate runs, so init_ registers here
        // and the previous notifier is restored after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Lookups reach only the inflated content; without it they yield null.
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent view wins if it is non-null; otherwise the shared evaluation layout is
        // inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_evaluation_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that no lookup reaches a view that has been torn down.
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

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        mLvItems = ((ListView) hasViews.findViewById(R.id.listView));
        llLoadingMask = hasViews.findViewById(R.id.llLoadingMask);
        // Called after both inherited fields are assigned, because initContent uses them
        // immediately.
        initContent();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, EvaluationEnterpriseFragment>
    {


        @Override
        public EvaluationEnterpriseFragment build() {
            EvaluationEnterpriseFragment_ fragment_ = new EvaluationEnterpriseFragment_();
            // The builder's Bundle is attached as the arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
