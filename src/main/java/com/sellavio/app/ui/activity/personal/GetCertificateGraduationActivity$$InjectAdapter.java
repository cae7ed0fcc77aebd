/*
 * Shows one education certificate taken from the launching intent: its school title and
 * certificate name go into two text fields, and its picture is loaded by URL into an image view.
 * The action bar gets a background, a title and a back item, and onMenuClick matches that item's
 * id to close the screen. Both @AfterViews methods need the view fields and actionBar to be set
 * before they run, which GetCertificateGraduationActivity_ arranges.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class GetCertificateGraduationActivity$$InjectAdapter extends Binding<GetCertificateGraduationActivity> implements Provider<GetCertificateGraduationActivity>, MembersInjector<GetCertificateGraduationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public GetCertificateGraduationActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.personal.GetCertificateGraduationActivity", "members/com.sellavio.app.ui.activity.personal.GetCertificateGraduationActivity", false, GetCertificateGraduationActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", GetCertificateGraduationActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", GetCertificateGraduationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetCertificateGraduationActivity get() {
    GetCertificateGraduationActivity result = new GetCertificateGraduationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetCertificateGraduationActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
