/*
 * Lets Dagger's linker create or fill a RecruitConcreteNotificationActivity. attach looks up a
 * NormalActionBar binding and the BaseActivity members binding, and getDependencies reports both
 * as members-injection dependencies. injectMembers sets actionBar and then hands the object to the
 * superclass binding. attach must run before get or injectMembers, because both read the bindings
 * it stores.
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
 * Binds the dependencies required to inject RecruitConcreteNotificationActivity instances.
 */
public final class RecruitConcreteNotificationActivity$$InjectAdapter extends Binding<RecruitConcreteNotificationActivity> implements Provider<RecruitConcreteNotificationActivity>, MembersInjector<RecruitConcreteNotificationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public RecruitConcreteNotificationActivity$$InjectAdapter() {
    // The binding is registered under a provide key and a "members/" key; the false flag marks it
    // as not a singleton.
    super("com.sellavio.app.ui.activity.personal.RecruitConcreteNotificationActivity", "members/com.sellavio.app.ui.activity.personal.RecruitConcreteNotificationActivity", false, RecruitConcreteNotificationActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", RecruitConcreteNotificationActivity.class, getClass().getClassLoader());
    // This is a members-only request for the superclass. mustHaveInjections is false, so
    // BaseActivity need not declare injected fields, and the last flag marks it as a library
    // binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", RecruitConcreteNotificationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecruitConcreteNotificationActivity get() {
    RecruitConcreteNotificationActivity result = new RecruitConcreteNotificationActivity();
    // A new instance gets the same field injection as one the platform created, so get and
    // injectMembers stay consistent.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecruitConcreteNotificationActivity object) {
    object.actionBar = actionBar.get();
    // This class's own field is set first, and then the superclass binding fills whatever
    // BaseActivity declares.
    supertype.injectMembers(object);
  }

}
