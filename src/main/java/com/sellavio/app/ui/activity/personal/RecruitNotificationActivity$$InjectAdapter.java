/*
 * Lets Dagger's linker build or fill a RecruitNotificationActivity. attach fetches a
 * NormalActionBar binding and the BaseActivity members binding, getDependencies lists both for
 * members injection, and injectMembers sets actionBar before calling the superclass binding. get
 * and injectMembers rely on attach having run first.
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
 * Binds the dependencies required to inject RecruitNotificationActivity instances.
 */
public final class RecruitNotificationActivity$$InjectAdapter extends Binding<RecruitNotificationActivity> implements Provider<RecruitNotificationActivity>, MembersInjector<RecruitNotificationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public RecruitNotificationActivity$$InjectAdapter() {
    // Registered under a provide key and a "members/" key, and not as a singleton (the false
    // flag).
    super("com.sellavio.app.ui.activity.personal.RecruitNotificationActivity", "members/com.sellavio.app.ui.activity.personal.RecruitNotificationActivity", false, RecruitNotificationActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", RecruitNotificationActivity.class, getClass().getClassLoader());
    // mustHaveInjections is false, so the superclass may have no injected fields, and the library
    // flag is true.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", RecruitNotificationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecruitNotificationActivity get() {
    RecruitNotificationActivity result = new RecruitNotificationActivity();
    // Instances built here are injected exactly as platform-created ones are.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecruitNotificationActivity object) {
    object.actionBar = actionBar.get();
    // The superclass binding fills the BaseActivity fields after this class's own field.
    supertype.injectMembers(object);
  }

}
