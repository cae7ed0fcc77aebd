/*
 * Provides WorkedEnterpriseActivity instances and fills their injected fields. attach must run
 * first: it requests a NormalActionBar binding and the members-only BaseActivity binding.
 * getDependencies lists those two as members-injection dependencies. get calls the no-argument
 * constructor and then injectMembers. injectMembers assigns actionBar and delegates to the
 * BaseActivity binding.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WorkedEnterpriseActivity$$InjectAdapter extends Binding<WorkedEnterpriseActivity> implements Provider<WorkedEnterpriseActivity>, MembersInjector<WorkedEnterpriseActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public WorkedEnterpriseActivity$$InjectAdapter() {
    // The first key is for providing the activity, the second for injecting its members; false
    // means a new instance per get.
    super("com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity", "members/com.sellavio.app.ui.activity.personal.WorkedEnterpriseActivity", false, WorkedEnterpriseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>)linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", WorkedEnterpriseActivity.class, getClass().getClassLoader());
    // Only BaseActivity's fields are requested here, under the members/ key.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", WorkedEnterpriseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WorkedEnterpriseActivity get() {
    WorkedEnterpriseActivity result = new WorkedEnterpriseActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WorkedEnterpriseActivity object) {
    // actionBar is set before the supertype injects the inherited fields.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
