/*
 * Shows the message-management screen: it inflates activity_mgr_message, fills six count TextViews
 * and connects six menu rows to the matching ManageMessageActivity handlers. onCreate makes this
 * instance's notifier the current one and registers the activity with it. The later setContentView
 * call then fires onViewChanged, which binds the views and sets the click listeners before it
 * calls loadObjectGraph and initActionBar. IntentBuilder_ starts the screen from a Context or a
 * support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ManageMessageActivity_
    extends ManageMessageActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. Every setContentView overload fires it, so onViewChanged runs again
     * whenever the content view is replaced.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier before init_ and super.onCreate makes any listener
        // registered during them land here. The previous notifier is put back afterwards so that
        // objects built later do not register with this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set only after super.onCreate and after the notifier is restored, so the superclass's
        // onCreate runs before any view field is bound. The call goes through the overridden
        // setContentView below and so triggers onViewChanged.
        setContentView(R.layout.activity_mgr_message);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the superclass has installed the layout, so findViewById in
        // onViewChanged can already see the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ManageMessageActivity_.IntentBuilder_ intent(Context context) {
        return new ManageMessageActivity_.IntentBuilder_(context);
    }

    public static ManageMessageActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ManageMessageActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is onBackPressed called from here, and only for the first
        // back-key event, not auto-repeats. super.onKeyDown runs in every case, so the event still
        // reaches the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, and that count field is
        // then left null.
        tvSystemCount = ((TextView) hasViews.findViewById(R.id.tvSystemCount));
        tvInterviewCount = ((TextView) hasViews.findViewById(R.id.tvInterviewCount));
        tvRecruitCount = ((TextView) hasViews.findViewById(R.id.tvRecruitCount));
        tvRatingCount = ((TextView) hasViews.findViewById(R.id.tvRatingCount));
        tvFaceRatingCount = ((TextView) hasViews.findViewById(R.id.tvFaceRatingCount));
        tvOauthCount = ((TextView) hasViews.findViewById(R.id.tvOauthCount));
        {
            View view = hasViews.findViewById(R.id.menuSystemMsg);
            // Each click target is null-checked, so a layout without that row gets no listener
            // instead of crashing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        ManageMessageActivity_.this.systemMsg();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.menuInterviewMsg);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        ManageMessageActivity_.this.interviewMsg();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.menuRecruitMsg);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        ManageMessageActivity_.this.recruitMsg();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.menuRatingMsg);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        ManageMessageActivity_.this.ratingMsg();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.menuFaceRatingMsg);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        ManageMessageActivity_.this.faceRatingMsg();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.menuOauthMsg);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        ManageMessageActivity_.this.oauthMsg();
                    }

                }
                );
            }
        }
        // Runs only after every view field and listener is set. loadObjectGraph comes before
        // initActionBar, so keep that order if more init calls are added.
        loadObjectGraph();
        initActionBar();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ManageMessageActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ManageMessageActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, so that getActivity() gives the host activity used as
            // the Context.
            super(fragment.getActivity(), ManageMessageActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When the builder was made from a fragment, the request goes through
            // Fragment.startActivityForResult, so the result arrives in that fragment's
            // onActivityResult. Otherwise the builder's own start is used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
