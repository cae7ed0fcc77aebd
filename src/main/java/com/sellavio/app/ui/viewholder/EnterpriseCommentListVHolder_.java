/*
 * Inflates the enterprise comments layout into an EnterpriseCommentListVHolder and binds its six
 * views by id. build constructs the row, whose constructor registers it on a private notifier, and
 * then calls onFinishInflate. The first call inflates and fires onViewChanged, which sets the
 * fields that fillView writes to, so fillView must not run before build returns.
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

public final class EnterpriseCommentListVHolder_
        extends EnterpriseCommentListVHolder
        implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so later onFinishInflate calls skip both inflation and binding.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public EnterpriseCommentListVHolder_(ListAdapter adapter, Context context) {
        super(adapter, context);
        init_();
    }

    public static EnterpriseCommentListVHolder build(ListAdapter adapter, Context context) {
        EnterpriseCommentListVHolder_ instance_ = new EnterpriseCommentListVHolder_(adapter, context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This must be the parent's @EViewGroup layout, since every id looked up below lives
            // in it.
            inflate(getContext(), R.layout.list_item_enterprise_comments, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();

    }

    private void init_() {
        // Registration targets the current notifier, so this row's notifier is swapped in briefly
        // and the previous one restored for other views.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null, and fillView would then throw on that view.
        name = (TextView) hasViews.findViewById(R.id.comments_item_name);
        time = (TextView) hasViews.findViewById(R.id.comments_item_time);
        photo = (ImageView) hasViews.findViewById(R.id.comments_item_photo);
        content = (TextView) hasViews.findViewById(R.id.comments_item_content);
        department = (TextView) hasViews.findViewById(R.id.comments_item_department);
        ratingBar = (RatingBar) hasViews.findViewById(R.id.ratingBar);
    }

}
