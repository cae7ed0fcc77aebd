/*
 * Base class for screens: it builds a per-activity Dagger object graph once views are ready, keeps
 * an ActivityLifeHandle in step with the Android callbacks, and listens on the global event bus
 * for destruction events. A subclass that calls super is on the bus from onCreate until onDestroy.
 * Subclasses extend getModules to add Dagger modules and may override onMenuClick.
 */
package com.sellavio.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sellavio.app.config.Global;
import com.sellavio.app.mode.ActivityModule;
import com.sellavio.app.mode.event.ActivityDestructionEvent;
import com.sellavio.app.ui.app.SellavioApplication;
import com.sellavio.app.ui.widget.OnMenuClickListener;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity
public abstract class BaseActivity extends FragmentActivity implements OnMenuClickListener {
    private ObjectGraph activityGraph;
    private ActivityLifeHandle mActivityLifeHandle;

    /**
     * Does not call super, so neither this class nor the framework's default puts anything into
     * outState.
     */
    protected void onSaveInstanceState(Bundle outState) {
    }

    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    public boolean onMenuClick(int position) {
        return false;
    }

    /**
     * Runs after views are bound. It extends the application graph with the getModules() list and
     * injects this activity, so injected fields are null before this point.
     */
    @AfterViews
    public final void loadObjectGraph() {
        SellavioApplication application = (SellavioApplication) getApplication();
        activityGraph = application.getApplicationGraph().plus(getModules().toArray());
        activityGraph.inject(this);
    }

    public void onEventMainThread(ActivityDestructionEvent event) {
        if (event.needDestruction(this))
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.getEventBus().register(this);
        // The handle is created here, so getActivityLifeHandle returns null before onCreate.
        mActivityLifeHandle = new ActivityLifeHandle();
        mActivityLifeHandle.onActivityCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mActivityLifeHandle.onActivityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityLifeHandle.onActivityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInputMethod();
        mActivityLifeHandle.onActivityPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mActivityLifeHandle.onActivityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events, including ActivityDestructionEvent, from reaching a
        // destroyed activity.
        Global.getEventBus().unregister(this);
        mActivityLifeHandle.onActivityDestroyed();
        activityGraph = null;
    }

    public ActivityLifeHandle getActivityLifeHandle() {
        return mActivityLifeHandle;
    }

    protected List<Object> getModules() {
        return Arrays.<Object>asList(new ActivityModule(this));
    }

    public void hideSoftInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // Hides the keyboard only when some view has focus and the input method is active; flag 0
        // asks for no special hide behaviour.
        if (view != null && imm.isActive())
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
