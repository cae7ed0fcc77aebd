/*
 * Wires the resume-management screen: it inflates activity_mgr_resume and binds the avatar, the
 * progress bar, the progress text and the modified-time view. It gives each resume section row,
 * the records row, the preview button and the avatar a click handler from ManageResumeActivity.
 * onCreate makes this instance's notifier current while the activity registers, so the
 * setContentView call fires onViewChanged. That method finishes binding before it runs
 * loadObjectGraph, initActionBar and initContent. init is overridden so that the superclass work
 * always happens later on the main thread, through a Handler shared by the whole activity.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that sets activity_mgr_resume, binds the avatar and progress views and the
 * resume section entries, and runs init on the UI thread.
 */
@SuppressWarnings("all")
public final class ManageResumeActivity_
    extends ManageResumeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Listeners registered while this notifier is current are called from every setContentView
     * overload below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper rather than to the calling thread's, so posts made from a
     * background thread still run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept and restored, so the swap covers only init_ and
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after super.onCreate, so no view field below is bound while the superclass's
        // onCreate runs.
        setContentView(R.layout.activity_mgr_resume);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout is installed before the notify, so onViewChanged finds the new views.
        // Replacing the content view repeats all binding and all init calls.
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

    public static ManageResumeActivity_.IntentBuilder_ intent(Context context) {
        return new ManageResumeActivity_.IntentBuilder_(context);
    }

    public static ManageResumeActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new ManageResumeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is the back key mapped to onBackPressed here, and only on its
        // first event (repeat count 0). The switch has one case, so other keys go straight to
        // super.onKeyDown, which runs every time.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The same view is bound here as mUserAvatar and further down also gets the
        // changUserAvatar click handler.
        mUserAvatar = ((ImageView) hasViews.findViewById(R.id.resume_management_photo));
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progressBar));
        progressNumber = ((TextView) hasViews.findViewById(R.id.progressNumber));
        modified = ((TextView) hasViews.findViewById(R.id.modifiedTime));
        // One local variable is reused for every clickable view. Each lookup is null-checked, so a
        // row absent from the layout is skipped and gets no listener.
        View view = hasViews.findViewById(R.id.previewResume_layout);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.browseRecords();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_basic_information);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.basicInfo();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_seeking_a_job);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.jobIntention();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_workexperience);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.workExperience();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_education_experience);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.educationExperience();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_train_experience);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.trainExperience();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_occupation_skills);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.occupationSkills();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_certificate_seniority);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.certificateSeniority();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_certificate_graduation);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.certificateGraduation();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_language_ability);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.languageAbility();
                }

            });
        }
        view = hasViews.findViewById(R.id.group_self_evaluation);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.selfAssessment();
                }

            });
        }
        view = hasViews.findViewById(R.id.btn_preview_resume);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.previewResume();
                }

            });
        }
        // Setting a click listener also makes the avatar ImageView clickable, so taps on it reach
        // changUserAvatar.
        view = hasViews.findViewById(R.id.resume_management_photo);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManageResumeActivity_.this.changUserAvatar();
                }

            });
        }
        // Called only once every field and listener is in place. initContent comes last, after
        // loadObjectGraph and initActionBar.
        loadObjectGraph();
        initActionBar();
        initContent();
    }

    @Override
    public void init() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches the superclass's init. Calling init() here
                // would post again without end.
                ManageResumeActivity_.super.init();
            }
        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ManageResumeActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ManageResumeActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, so that getActivity() gives the host activity used as
            // the Context.
            super(fragment.getActivity(), ManageResumeActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // When built from a fragment, the result returns to that fragment's onActivityResult.
            // When built from a Context, ActivityIntentBuilder starts the activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
