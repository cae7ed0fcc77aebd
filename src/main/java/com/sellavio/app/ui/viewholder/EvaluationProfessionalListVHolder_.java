/*
 * Inflates list_item_evaluation_professional into the professional evaluation row and binds its
 * @ViewById fields. The constructor registers the instance as a listener on its own
 * OnViewChangedNotifier. build then calls onFinishInflate, which inflates once and notifies, and
 * the notifier calls onViewChanged to find each view by id. Until that sequence runs the fields
 * are null, so fillView must come after build.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EvaluationProfessionalListVHolder_ extends EvaluationProfessionalListVHolder implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout a second time if onFinishInflate is called more than
     * once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public EvaluationProfessionalListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static EvaluationProfessionalListVHolder build(ListAdapter adapter, Context context) {
        EvaluationProfessionalListVHolder_ instance = new EvaluationProfessionalListVHolder_(adapter, context);
        // Calling this directly performs the inflation and field binding that XML inflation would
        // otherwise trigger.
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_evaluation_professional, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's notifier so the listener
        // registers on it, then restored so views set up elsewhere keep their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivIcon = ((ImageView) hasViews.findViewById(R.id.ivIcon));
        tvProEvaContent = ((TextView) hasViews.findViewById(R.id.tvProEvaContent));
        star = ((RatingBar) hasViews.findViewById(R.id.ratingBar));
        tvProEvaTime = ((TextView) hasViews.findViewById(R.id.tvProEvaTime));
        tvProEvaCompany = ((TextView) hasViews.findViewById(R.id.tvProEvaCompany));
    }

}
