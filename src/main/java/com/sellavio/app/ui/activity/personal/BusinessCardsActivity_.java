/*
 * Extends BusinessCardsActivity to bind its views and to provide a launch-intent builder. onCreate
 * makes this activity's view-change notifier current while init_ registers the activity, restores
 * the previous notifier after super.onCreate, and then sets the card-list layout. Each
 * setContentView overload fires the notifier, which calls onViewChanged to look up the list and
 * the loading mask and then run loadObjectGraph, initContent and initActionBar.
 */
package com.sellavio.app.ui.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BusinessCardsActivity_ extends BusinessCardsActivity implements HasViews, OnViewChangedListener {
    /**
     * Created in the field initializer, so the notifier exists before onCreate installs it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
        // Setting the layout here is what first triggers onViewChanged.
        setContentView((int) R.layout.activity_mgr_business_card);
    }

    private void init_(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        View contentView = view;
        ViewGroup.LayoutParams contentParams = layoutParams;
        super.setContentView(contentView, contentParams);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        View contentView = view;
        super.setContentView(contentView);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        Context startContext = context;
        return new IntentBuilder_(startContext);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        Fragment supportFragment = fragment;
        return new IntentBuilder_(supportFragment);
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Below API level 5, a first, non-repeated back key press (code 4) is sent to
        // onBackPressed before the event goes on to super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && keyEvent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void onViewChanged(HasViews hasViews) {
        HasViews viewSource = hasViews;
        // Both views must be bound before initContent, which uses mLvItems and llLoadingMask
        // without null checks.
        this.mLvItems = (ListView) viewSource.findViewById(R.id.listView);
        this.llLoadingMask = viewSource.findViewById(R.id.llLoadingMask);
        // loadObjectGraph is called before initActionBar, which uses the @Inject actionBar field.
        loadObjectGraph();
        initContent();
        initActionBar();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, BusinessCardsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), BusinessCardsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                // A builder made from a fragment starts the activity through that fragment, so the
                // fragment's onActivityResult receives the result.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}
