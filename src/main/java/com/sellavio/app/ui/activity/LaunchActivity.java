/*
 * Starts the app. On first launch it opens the guide and records that the guide has been shown.
 * Otherwise it fades in a splash image, waits two seconds on a background task, then opens the
 * main or login screen depending on login state. The task is cancelled on destroy, and JPush is
 * told of each resume and pause.
 */
package com.sellavio.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.sellavio.app.R;
import com.sellavio.app.config.Global;
import com.sellavio.app.ui.activity.user.LoginActivity_;

public class LaunchActivity extends BaseActivity {

    private ImageView welcomeImg;
    private SharedPreferences sp;
    private AsyncTask<Void, Void, Void> mLoadingTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        sp = getSharedPreferences("Config", Context.MODE_PRIVATE);
        if (sp.getBoolean("isFirstLaunch", true)) {
            // This activity finishes here, so it does not stay under the guide.
            jump2GuideActivity();
            // commit writes synchronously, so the flag is stored before finish.
            sp.edit().putBoolean("isFirstLaunch", false).commit();
            finish();
        } else {
            welcomeImg = (ImageView) findViewById(R.id.laucherPic);
            AlphaAnimation anima = new AlphaAnimation(0.0f, 1.0f);
            // The 1.8-second fade ends just before LoadAnimationTask's 2-second wait is over.
            anima.setDuration(1800);
            welcomeImg.startAnimation(anima);
            mLoadingTask = new LoadAnimationTask().execute();
        }
    }

    private void cancelLoadingTask() {
        if (null != mLoadingTask) {
            // cancel(true) interrupts the sleep. A cancelled task skips onPostExecute, so no
            // navigation follows destroy.
            mLoadingTask.cancel(true);
            mLoadingTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        cancelLoadingTask();
        super.onDestroy();
    }

    private void jump2Activity() {
        if (Global.getUserController().isLogin()) {
            startActivity(new Intent(this, MainActivity_.class));
        } else {
            startActivity(new Intent(this, LoginActivity_.class));
        }
        finish();
        // Called after startActivity and finish so that the two screens fade into each other.
        overridePendingTransition(R.anim.fade_id, R.anim.fade_out);
    }

    private void jump2GuideActivity() {
        startActivity(new Intent(this, GuideActivity_.class));
    }

    private class LoadAnimationTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            jump2Activity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
