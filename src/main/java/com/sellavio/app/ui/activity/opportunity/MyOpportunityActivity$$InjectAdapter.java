/*
 * Dagger binding that creates and injects MyOpportunityActivity. attach gets the NormalActionBar
 * binding and the members-only binding of BaseActivity from the linker. getDependencies reports
 * both as members-injection dependencies. get builds a new instance and runs injectMembers on it.
 * Both fields are null until attach has run, so linking must come before get or injectMembers.
 */
package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyOpportunityActivity$$InjectAdapter extends Binding<MyOpportunityActivity> implements Provider<MyOpportunityActivity>, MembersInjector<MyOpportunityActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public MyOpportunityActivity$$InjectAdapter() {
    // The members/ prefix on the second key matches the form used to request BaseActivity's
    // members below, and false means the binding is not a singleton, so each get builds a new
    // activity.
    super("com.sellavio.app.ui.activity.opportunity.MyOpportunityActivity", "members/com.sellavio.app.ui.activity.opportunity.MyOpportunityActivity", false, MyOpportunityActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", MyOpportunityActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", MyOpportunityActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyOpportunityActivity get() {
    MyOpportunityActivity result = new MyOpportunityActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyOpportunityActivity object) {
    object.actionBar = actionBar.get();
    // The subclass field is set first, and then the BaseActivity binding fills in the inherited
    // members.
    supertype.injectMembers(object);
  }

}
