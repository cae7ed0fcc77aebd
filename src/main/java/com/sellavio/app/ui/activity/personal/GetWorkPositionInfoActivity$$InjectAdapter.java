/*
 * Lets the Dagger object graph create and inject GetWorkPositionInfoActivity. attach looks up the
 * NormalActionBar binding and the BaseActivity members binding, then get and injectMembers use
 * them. Those binding fields stay null until attach has run.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetWorkPositionInfoActivity$$InjectAdapter extends Binding<GetWorkPositionInfoActivity>
    implements Provider<GetWorkPositionInfoActivity>, MembersInjector<GetWorkPositionInfoActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public GetWorkPositionInfoActivity$$InjectAdapter() {
    // The first key is for providing instances and the "members/" key is for injecting an existing
    // one. The false flag means each get returns a new activity object.
    super("com.sellavio.app.ui.activity.personal.GetWorkPositionInfoActivity", "members/com.sellavio.app.ui.activity.personal.GetWorkPositionInfoActivity", false, GetWorkPositionInfoActivity.class);
  }

  @Override 
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", GetWorkPositionInfoActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", GetWorkPositionInfoActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are reported, because construction takes no arguments.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public GetWorkPositionInfoActivity get() {
    GetWorkPositionInfoActivity result = new GetWorkPositionInfoActivity();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(GetWorkPositionInfoActivity object) {
    // The activity's own field is filled before the BaseActivity binding injects the inherited
    // members into the same object.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
