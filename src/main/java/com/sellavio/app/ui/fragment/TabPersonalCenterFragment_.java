/*
 * Connects TabPersonalCenterFragment to its layout through the AndroidAnnotations
 * view-notification cycle. onCreate registers this instance on its own notifier. onCreateView
 * inflates the layout when the parent returns no view, and onViewCreated fires the notifier so
 * onViewChanged can look up the views. onViewChanged stores the message indicator and sends each
 * management entry's click to the matching parent method. contentView_ is shared by onCreateView,
 * findViewById and onDestroyView, so lookups work only while a view exists.
 */
package com.sellavio.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sellavio.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that inflates fra_tab_personalcenter and binds the message indicator and the
 * management entries.
 */
public final class TabPersonalCenterFragment_
    extends TabPersonalCenterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this fragment as its only listener once init_ has run inside onCreate, and is fired on
     * each view creation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier current and returns the old one, so init_
        // registers on onViewChangedNotifier_; the last step restores the old notifier so later
        // components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before inflation or after onDestroyView; onViewChanged then skips the listener
     * for each missing view.
     */
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view; fra_tab_personalcenter is inflated
        // only when it returns null, unattached because the framework adds the returned view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fra_tab_personalcenter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference keeps findViewById from reaching a destroyed hierarchy while the
        // fragment instance lives on.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired only after contentView_ is set, so the lookups in onViewChanged can succeed; a
        // recreated view is bound again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // msgIndicator belongs to the parent class and stays null if the layout has no
        // bigMsgIndicator.
        msgIndicator = ((ImageView) hasViews.findViewById(R.id.bigMsgIndicator));
        View view = hasViews.findViewById(R.id.resumeMgr);
        // Each entry is wired only if present, and the listener calls through the outer instance
        // so the parent's method runs on this fragment.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.resumeMgr();
                }

            });
        }
        view = hasViews.findViewById(R.id.businessCardMgr);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.businessCardMgr();
                }

            });
        }
        view = hasViews.findViewById(R.id.evaluationMgr);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.evaluationMgr();
                }

            });
        }
        view = hasViews.findViewById(R.id.positionMgr);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.positionMgr();
                }

            });
        }
        view = hasViews.findViewById(R.id.accountMgr);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.accountMgr();
                }

            });
        }
        view = hasViews.findViewById(R.id.messageMgr);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.messageMgr();
                }

            });
        }
        view = hasViews.findViewById(R.id.menuSetting);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TabPersonalCenterFragment_.this.menuSetting();
                }

            });
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TabPersonalCenterFragment>
    {


        @Override
        public TabPersonalCenterFragment build() {
            TabPersonalCenterFragment_ fragment_ = new TabPersonalCenterFragment_();
            // args, the Bundle gathered by the builder, becomes the fragment's arguments before it
            // is returned as the parent type.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
