/*
 * Dagger binding for EnterpriseRecruitActivity: attach resolves a binding for NormalActionBar and
 * the members binding of BaseActivity, and injectMembers sets actionBar and then hands the object
 * to the BaseActivity injector. get builds a new activity with the no-argument constructor and
 * injects it; the false flag passed to super marks the binding as not a singleton, so each get
 * returns a new instance.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnterpriseRecruitActivity$$InjectAdapter extends Binding<EnterpriseRecruitActivity>
    implements Provider<EnterpriseRecruitActivity>, MembersInjector<EnterpriseRecruitActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public EnterpriseRecruitActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.personal.EnterpriseRecruitActivity", "members/com.sellavio.app.ui.activity.personal.EnterpriseRecruitActivity", false, EnterpriseRecruitActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", EnterpriseRecruitActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", EnterpriseRecruitActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are used only to inject members, so both go in the members set and none in the
    // get set.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EnterpriseRecruitActivity get() {
    EnterpriseRecruitActivity result = new EnterpriseRecruitActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EnterpriseRecruitActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
