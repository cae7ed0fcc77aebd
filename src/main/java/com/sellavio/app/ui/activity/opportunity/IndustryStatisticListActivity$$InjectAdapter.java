/*
 * Dagger binding that creates and fills an IndustryStatisticListActivity. attach resolves the
 * NormalActionBar binding and the BaseActivity members binding by key. getDependencies reports
 * both as members-injection dependencies. get builds a new instance and injects it, and
 * injectMembers sets actionBar before handing the object to the superclass binding.
 */
package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class IndustryStatisticListActivity$$InjectAdapter extends Binding<IndustryStatisticListActivity> implements Provider<IndustryStatisticListActivity>, MembersInjector<IndustryStatisticListActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public IndustryStatisticListActivity$$InjectAdapter() {
    // The first key is for providing the type, the second for member injection only; false marks
    // the binding as not a singleton.
    super("com.sellavio.app.ui.activity.opportunity.IndustryStatisticListActivity", "members/com.sellavio.app.ui.activity.opportunity.IndustryStatisticListActivity", false, IndustryStatisticListActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", IndustryStatisticListActivity.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so only BaseActivity's injectable fields are
    // filled, not a new BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", IndustryStatisticListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The no-argument constructor in get means there are no provision dependencies to report.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public IndustryStatisticListActivity get() {
    IndustryStatisticListActivity result = new IndustryStatisticListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IndustryStatisticListActivity object) {
    object.actionBar = actionBar.get();
    // The superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }
}
