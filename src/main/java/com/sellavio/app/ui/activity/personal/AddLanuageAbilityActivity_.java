/*
 * A generated subclass that wires up the language-ability screen. onCreate installs a per-activity
 * view-change notifier while init_ registers the activity, then restores the previous one. Each
 * setContentView override fires that notifier, and onViewChanged binds the five TextViews,
 * attaches click handlers to the five rows, loads the object graph and sets up the action bar. The
 * two @UiThread methods are overridden to post the superclass call onto the main looper.
 * IntentBuilder_ starts the screen from a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellavio.app.R;
import com.sellavio.app.vo.SelectorData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddLanuageAbilityActivity_
        extends AddLanuageAbilityActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls the
     * override.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier current only while init_ and
        // super.onCreate run, so registration during that window targets it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content view is set after onCreate finishes, and its notification triggers
        // onViewChanged.
        setContentView(R.layout.activity_add_language_ability);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies listeners, so views are rebound whichever overload
        // is used.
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

    public static AddLanuageAbilityActivity_.IntentBuilder_ intent(Context context) {
        return new AddLanuageAbilityActivity_.IntentBuilder_(context);
    }

    public static AddLanuageAbilityActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new AddLanuageAbilityActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below 5 is a first, non-repeated back press routed to onBackPressed;
        // the key event is still passed to super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById may return null for ids absent from the layout; the TextViews are assigned
        // without a check, while each click target is guarded.
        tvLanguageCategory = ((TextView) hasViews.findViewById(R.id.tvLanuageCategory));
        tvReadLevelShower = ((TextView) hasViews.findViewById(R.id.tvReadLevelShower));
        tvOralLevelShower = ((TextView) hasViews.findViewById(R.id.tvOralLevelShower));
        tvListenLevelShower = ((TextView) hasViews.findViewById(R.id.tvListenLevelShower));
        tvWriteLevelShower = ((TextView) hasViews.findViewById(R.id.tvWriteLevelShower));
        View view = hasViews.findViewById(R.id.language_category);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddLanuageAbilityActivity_.this.languageCategory();
                }
            });
        }
        view = hasViews.findViewById(R.id.listen);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddLanuageAbilityActivity_.this.listen();
                }
            });
        }
        view = hasViews.findViewById(R.id.oral);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddLanuageAbilityActivity_.this.oral();
                }
            });
        }
        view = hasViews.findViewById(R.id.write);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddLanuageAbilityActivity_.this.write();
                }
            });
        }
        view = hasViews.findViewById(R.id.read);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddLanuageAbilityActivity_.this.read();
                }
            });
        }
        // initActionBar dereferences the injected actionBar field, so it is called after
        // loadObjectGraph.
        loadObjectGraph();
        initActionBar();
    }

    @Override
    public void goSelectDicLanguageEva(final int requestCode, final SelectorData selectorData) {
        // The call is always deferred, even on the main thread, so the superclass runs later in
        // the message queue.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AddLanuageAbilityActivity_.super.goSelectDicLanguageEva(requestCode, selectorData);
            }
        });
    }

    @Override
    public void goSelectLanguageCategory(final SelectorData selectorData) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AddLanuageAbilityActivity_.super.goSelectLanguageCategory(selectorData);
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddLanuageAbilityActivity_.IntentBuilder_> {

        /**
         * Set only by the fragment constructor; when set, results are delivered to the fragment
         * instead of the activity.
         */
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddLanuageAbilityActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment's activity serves as the Context for the intent.
            super(fragment.getActivity(), AddLanuageAbilityActivity_.class);
            fragmentSupport_ = fragment;
        }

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
