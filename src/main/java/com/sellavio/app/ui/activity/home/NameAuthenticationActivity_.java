/*
 * Subclass that ties the activity to its layout. It registers itself for view-change notices
 * during onCreate, then binds the @ViewById fields and click handlers once the layout is set, and
 * after that runs the @AfterViews methods. Control flows from onCreate to setContentView, then
 * notifyViewChanged, then onViewChanged. IntentBuilder_ starts this subclass, not the base
 * activity, from either a Context or a support Fragment.
 */
package com.sellavio.app.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sellavio.app.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({"ucd", "unchecked", "deprecation"})
public final class NameAuthenticationActivity_
    extends NameAuthenticationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while init_ and super.onCreate run, so init_ registers
        // with this activity's notifier. The previous one is restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires notifyViewChanged, which calls onViewChanged; no view field is
        // bound before this point.
        setContentView(R.layout.activity_name_authentication);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies the listeners, so the views are rebound whichever
        // overload is used.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NameAuthenticationActivity_.IntentBuilder_ intent(Context context) {
        return new NameAuthenticationActivity_.IntentBuilder_(context);
    }

    public static NameAuthenticationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new NameAuthenticationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is a first Back press (repeat count 0) sent to onBackPressed;
        // later levels leave Back to the framework.
        if (((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        submit = ((Button) hasViews.findViewById(R.id.submit));
        selectCertificateType = ((Spinner) hasViews.findViewById(R.id.mSelectCertificateType));
        idCardNum = ((EditText) hasViews.findViewById(R.id.idCardNum));
        pic1 = ((ImageView) hasViews.findViewById(R.id.pic_z));
        pic2 = ((ImageView) hasViews.findViewById(R.id.pic_f));
        {
            View view = hasViews.findViewById(R.id.pic_z_btn);
            // If the layout has no such button, its listener is skipped and the rest still binds.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NameAuthenticationActivity_.this.choosePic1();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.pic_f_btn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NameAuthenticationActivity_.this.choosePic2();
                    }

                }
                );
            }
        }
        {
            View view = submit;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NameAuthenticationActivity_.this.submit();
                    }

                }
                );
            }
        }
        // Runs after all views and listeners are bound and before the @AfterViews methods. Those
        // run in this order: CheckIsAuthen, initActionBar, then initContent, which creates the
        // PicItems the photo buttons need.
        loadObjectGraph();
        CheckIsAuthen();
        initActionBar();
        initContent();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NameAuthenticationActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NameAuthenticationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the Context, and the fragment is kept for
            // startForResult.
            super(fragment.getActivity(), NameAuthenticationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, startActivityForResult goes through it, so onActivityResult reaches
            // the fragment; otherwise ActivityIntentBuilder's Context path is used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
