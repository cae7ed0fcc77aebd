/*
 * Dagger binding that builds JobsFilterSettingActivity and fills its injectable fields. attach
 * must run first: it asks the Linker for the NormalActionBar binding and for the members-only
 * binding of BaseActivity. getDependencies reports both as members-injection dependencies. get
 * constructs the activity with its no-argument constructor and then injects it. injectMembers sets
 * actionBar before handing the same object to the BaseActivity binding, so inherited fields are
 * injected too.
 */
package com.sellavio.app.ui.activity.search;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class JobsFilterSettingActivity$$InjectAdapter extends Binding<JobsFilterSettingActivity> implements Provider<JobsFilterSettingActivity>, MembersInjector<JobsFilterSettingActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public JobsFilterSettingActivity$$InjectAdapter() {
    // Registers under both the provide key and the members/ key; the false marks the binding as
    // not a singleton, so each get call makes a new activity.
    super("com.sellavio.app.ui.activity.search.JobsFilterSettingActivity", "members/com.sellavio.app.ui.activity.search.JobsFilterSettingActivity", false, JobsFilterSettingActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", JobsFilterSettingActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", JobsFilterSettingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public JobsFilterSettingActivity get() {
    JobsFilterSettingActivity result = new JobsFilterSettingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JobsFilterSettingActivity object) {
    object.actionBar = actionBar.get();
    // Runs after this class's own field is set, so the parent's injectable fields are filled on
    // the same instance.
    supertype.injectMembers(object);
  }

}
