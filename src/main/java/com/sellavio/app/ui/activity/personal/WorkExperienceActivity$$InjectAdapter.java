/*
 * Creates and injects WorkExperienceActivity instances. attach resolves two bindings: one for
 * NormalActionBar and a members-only binding for BaseActivity. getDependencies reports both as
 * members-injection dependencies. get builds the activity with its no-argument constructor and
 * then calls injectMembers. injectMembers sets actionBar and hands the remaining fields to the
 * BaseActivity binding. attach has to run before get or injectMembers, or both binding fields are
 * still null.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WorkExperienceActivity$$InjectAdapter extends Binding<WorkExperienceActivity> implements Provider<WorkExperienceActivity>, MembersInjector<WorkExperienceActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public WorkExperienceActivity$$InjectAdapter() {
    // The keys identify the provided type and its members; false marks the binding as not a
    // singleton.
    super("com.sellavio.app.ui.activity.personal.WorkExperienceActivity", "members/com.sellavio.app.ui.activity.personal.WorkExperienceActivity", false, WorkExperienceActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>)linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", WorkExperienceActivity.class, getClass().getClassLoader());
    // The members/ key asks only for BaseActivity's field injection, not for a way to construct
    // BaseActivity.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", WorkExperienceActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WorkExperienceActivity get() {
    WorkExperienceActivity result = new WorkExperienceActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WorkExperienceActivity object) {
    // The subclass field is filled first, then the BaseActivity fields are injected through the
    // supertype binding.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
