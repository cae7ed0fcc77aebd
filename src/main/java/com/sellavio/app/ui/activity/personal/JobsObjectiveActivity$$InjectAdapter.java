/*
 * Dagger binding for JobsObjectiveActivity: it creates or fills an instance by setting its
 * actionBar field and then running BaseActivity's member injection on the same object. attach has
 * to be called first, since the two bindings it obtains from the linker are what get and
 * injectMembers use.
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
 * A ${link Binding} implementation which injects requested injectable
 */
public final class JobsObjectiveActivity$$InjectAdapter
  extends dagger.internal.Binding<JobsObjectiveActivity>
  implements Provider<JobsObjectiveActivity>, MembersInjector<JobsObjectiveActivity> {
  private Binding<NormalActionBar> actionBar;

  private Binding<BaseActivity> supertype;

  public JobsObjectiveActivity$$InjectAdapter() {
    // The class name is the provide key and the "members/"-prefixed name is the members key; false
    // means a new instance on every get.
    super("com.sellavio.app.ui.activity.personal.JobsObjectiveActivity",
        "members/com.sellavio.app.ui.activity.personal.JobsObjectiveActivity", false,
        JobsObjectiveActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", JobsObjectiveActivity.class, getClass().getClassLoader());
    // Chains to BaseActivity by members key so that only its fields are injected; the last two
    // flags go straight to the linker.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", JobsObjectiveActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members dependencies only; getBindings is left empty because the no-arg constructor
    // takes nothing injected.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public JobsObjectiveActivity get() {
    // No-arg construction followed by injectMembers, so instances from get carry the same fields
    // as externally created ones.
    JobsObjectiveActivity result = new JobsObjectiveActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JobsObjectiveActivity object) {
    // Subclass field first, then the supertype binding fills whatever BaseActivity declares for
    // injection.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
