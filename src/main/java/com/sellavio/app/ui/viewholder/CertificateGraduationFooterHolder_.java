/*
 * Builds the footer of the graduation certificate list from list_footer_certificate_graduation.
 * build constructs the holder, which registers itself with its own view-change notifier, and then
 * calls onFinishInflate. That call inflates the layout once and fires the notifier, and
 * onViewChanged assigns the add button and sends its clicks to addCertificate.
 */
package com.sellavio.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.sellavio.app.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the graduation certificate footer and attaches its add button.
 */
public final class CertificateGraduationFooterHolder_ extends CertificateGraduationFooterHolder implements HasViews, OnViewChangedListener {


    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CertificateGraduationFooterHolder_(Context context) {
        super(context);
        init_();
    }

    /**
     * Use build rather than the bare constructor: only onFinishInflate inflates the layout, and
     * until then addCertificate is null and has no click handler.
     */
    public static CertificateGraduationFooterHolder build(Context context) {
        CertificateGraduationFooterHolder_ instance = new CertificateGraduationFooterHolder_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_footer_certificate_graduation, this);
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
        addCertificate = (Button) hasViews.findViewById(R.id.addCertificate);
        // The same view is looked up again as a plain View for the listener; if the layout lacks
        // it, the field stays null and no click handler is attached.
        View view = hasViews.findViewById(R.id.addCertificate);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CertificateGraduationFooterHolder_.this.addCertificate();
                }

            });
        }
    }

}
