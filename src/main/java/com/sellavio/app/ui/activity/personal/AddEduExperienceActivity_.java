/*
 * The concrete Activity that is actually started: it sets the layout, binds the view fields and
 * click handlers, triggers injection and action bar setup, and runs the two selector launchers on
 * the main thread. In onCreate it installs its own OnViewChangedNotifier and registers itself
 * while super.onCreate runs, then restores the previous notifier. The later setContentView call
 * fires notifyViewChanged, which leads to onViewChanged. IntentBuilder_ builds launch intents from
 * a Context or a support Fragment.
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
import android.widget.EditText;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddEduExperienceActivity_ extends AddEduExperienceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; the setContentView overrides fire it so that onViewChanged runs after
     * each layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posts run on the UI thread whichever thread calls
     * goSelectIsFull or goSelectDiploma.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first means the registration in init_ lands on it; the
        // previous one is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call comes after the notifier is restored, yet it still fires onViewChanged because
        // the override notifies onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_add_edu_experience);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * All three setContentView variants notify, so the views are rebound however the layout is
     * set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static AddEduExperienceActivity_.IntentBuilder_ intent(Context context) {
        return new AddEduExperienceActivity_.IntentBuilder_(context);
    }

    public static AddEduExperienceActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new AddEduExperienceActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Only below SDK level 5 does the back key call onBackPressed here, and only on its first,
     * non-repeated press; the key event is always passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SdkVersionHelper.getSdkInt() < 5) {
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Listeners are attached only to views that are found, so a layout without one of these ids
     * just leaves that row inactive.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        remark_content = ((TextView) hasViews.findViewById(R.id.remark_content));
        tvIsFullShower = ((TextView) hasViews.findViewById(R.id.tvIsFullShower));
        tvMajorShower = ((TextView) hasViews.findViewById(R.id.tvMajorShower));
        tvStartTimeShower = ((TextView) hasViews.findViewById(R.id.tvStartTimeShower));
        tvDiplomaShower = ((TextView) hasViews.findViewById(R.id.tvDiplomaShower));
        etSchoolName = ((EditText) hasViews.findViewById(R.id.etSchoolName));
        tvEndTimeShower = ((TextView) hasViews.findViewById(R.id.tvEndTimeShower));
        {
            View view = hasViews.findViewById(R.id.major_description);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEduExperienceActivity_.this.majorDescription();
                    }
                });
            }
        }
        // remark_content was already looked up above, so the field is reused rather than searched
        // again.
        if (this.remark_content!= null) {
            this.remark_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddEduExperienceActivity_.this.majorDescription();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.education);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEduExperienceActivity_.this.education();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.end_time);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEduExperienceActivity_.this.endTime();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.major);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEduExperienceActivity_.this.major();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.is_full);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEduExperienceActivity_.this.isFull();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.start_time);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddEduExperienceActivity_.this.startTime();
                    }
                });
            }
        }
        // Called before initActionBar, which dereferences the @Inject field actionBar.
        loadObjectGraph();
        initActionBar();
    }

    /**
     * The call is always posted, even from the main thread, so the parent method runs later rather
     * than inline.
     */
    @Override
    public void goSelectIsFull(final SelectorData data) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AddEduExperienceActivity_.super.goSelectIsFull(data);
            }
        });
    }

    @Override
    public void goSelectDiploma(final SelectorData data) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AddEduExperienceActivity_.super.goSelectDiploma(data);
            }
        });
    }

    /**
     * Launch helper; a fragment-based builder routes the result back to that fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<AddEduExperienceActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddEduExperienceActivity_.class);
        }

        public IntentBuilder_(Fragment fragmentSupport) {
            // The fragment's activity is the Context of the intent, and the fragment is kept for
            // startForResult.
            super(fragmentSupport.getActivity(), AddEduExperienceActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        /**
         * With a fragment, the result goes to the fragment's onActivityResult; otherwise the base
         * builder starts it from the Context.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
