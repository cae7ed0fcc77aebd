/*
 * Dagger binding for ManageEvaluationActivity that can either build a new instance or inject an
 * existing one. attach has to run first, because it looks up the NormalActionBar binding and the
 * BaseActivity members binding. injectMembers assigns actionBar and then delegates to the
 * BaseActivity binding, so inherited injected fields are set too.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ManageEvaluationActivity$$InjectAdapter extends Binding<ManageEvaluationActivity> implements Provider<ManageEvaluationActivity>, MembersInjector<ManageEvaluationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public ManageEvaluationActivity$$InjectAdapter() {
    // The provide key is the class name and the members key carries the members/ prefix; false
    // means no singleton, so each get returns a fresh object.
    super("com.sellavio.app.ui.activity.personal.ManageEvaluationActivity", "members/com.sellavio.app.ui.activity.personal.ManageEvaluationActivity", false, ManageEvaluationActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ManageEvaluationActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ManageEvaluationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ManageEvaluationActivity get() {
    ManageEvaluationActivity result = new ManageEvaluationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ManageEvaluationActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
