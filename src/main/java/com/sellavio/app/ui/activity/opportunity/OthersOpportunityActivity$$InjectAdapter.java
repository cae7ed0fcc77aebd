/*
 * Dagger binding that creates and injects OthersOpportunityActivity. attach resolves the
 * NormalActionBar binding and BaseActivity's members-only binding from the linker. getDependencies
 * lists both as members-injection dependencies. get constructs an instance and passes it to
 * injectMembers. The fields stay null until attach runs, so linking has to precede get or
 * injectMembers.
 */
package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OthersOpportunityActivity$$InjectAdapter extends Binding<OthersOpportunityActivity> implements Provider<OthersOpportunityActivity>, MembersInjector<OthersOpportunityActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public OthersOpportunityActivity$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get constructs a fresh activity.
    super("com.sellavio.app.ui.activity.opportunity.OthersOpportunityActivity", "members/com.sellavio.app.ui.activity.opportunity.OthersOpportunityActivity", false, OthersOpportunityActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", OthersOpportunityActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", OthersOpportunityActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OthersOpportunityActivity get() {
    OthersOpportunityActivity result = new OthersOpportunityActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OthersOpportunityActivity object) {
    object.actionBar = actionBar.get();
    // After actionBar is set, the BaseActivity binding injects the inherited members into the same
    // object.
    supertype.injectMembers(object);
  }

}
