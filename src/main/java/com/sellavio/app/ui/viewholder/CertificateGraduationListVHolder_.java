/*
 * Builds a swipe-to-delete row from list_item_certificate_graduation. build constructs the holder,
 * which registers itself with its own view-change notifier, and then calls onFinishInflate, which
 * inflates the layout once and fires the notifier. onViewChanged assigns the certificate-name and
 * swipe-layout fields, sends clicks on the delete view to delAction, and calls init last. That
 * order means init always runs with the fields already assigned.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.ui.activity.DeleteItemListener;
import com.daimajia.swipe.SwipeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the graduation certificate row, assigns its fields and delete action,
 * then calls init.
 */
public final class CertificateGraduationListVHolder_ extends CertificateGraduationListVHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CertificateGraduationListVHolder_(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        super(adapter, dListener, context);
        init_();
    }

    /**
     * Use build rather than the bare constructor: only onFinishInflate inflates the layout, and
     * until then the view fields are null and init has not run.
     */
    public static CertificateGraduationListVHolder build(ListAdapter adapter, DeleteItemListener dListener, Context context) {
        CertificateGraduationListVHolder_ instance = new CertificateGraduationListVHolder_(adapter, dListener, context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation to one time even if onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_certificate_graduation, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The holder's own notifier is swapped in only for the registration and the previous one
        // is then restored, so this listener is recorded in onViewChangedNotifier_ alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvGraduationCertName = (TextView) hasViews.findViewById(R.id.tvGraduationCertName);
        mSwipeLayout = (SwipeLayout) hasViews.findViewById(R.id.SwipeLayout);
        View view = hasViews.findViewById(R.id.delAction);
        // If the layout has no delete view, no click handler is attached, and init still runs.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CertificateGraduationListVHolder_.this.delAction();
                }

            });
        }
        // Runs last, after both fields are assigned and the delete click is wired.
        init();
    }

}
