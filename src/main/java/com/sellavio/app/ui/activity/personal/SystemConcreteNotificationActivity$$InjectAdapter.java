/*
 * Dagger binding that creates SystemConcreteNotificationActivity and fills its injected fields.
 * attach must run before get or injectMembers, since it resolves the NormalActionBar binding and
 * BaseActivity's members injector through the Linker. getDependencies lists both among the
 * field-injection dependencies. get makes a new instance with the no-arg constructor and hands it
 * to injectMembers, which sets actionBar and then lets the BaseActivity binding inject the
 * inherited members.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SystemConcreteNotificationActivity$$InjectAdapter extends Binding<SystemConcreteNotificationActivity> implements Provider<SystemConcreteNotificationActivity>, MembersInjector<SystemConcreteNotificationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public SystemConcreteNotificationActivity$$InjectAdapter() {
    // The plain key is for providing the type, the members/ key for injecting an existing
    // instance; the class is given as the requester.
    super("com.sellavio.app.ui.activity.personal.SystemConcreteNotificationActivity", "members/com.sellavio.app.ui.activity.personal.SystemConcreteNotificationActivity", false, SystemConcreteNotificationActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", SystemConcreteNotificationActivity.class, getClass().getClassLoader());
    // The members/ key requests BaseActivity's field injector, not a provider of BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", SystemConcreteNotificationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed only as members dependencies because construction needs neither.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SystemConcreteNotificationActivity get() {
    SystemConcreteNotificationActivity result = new SystemConcreteNotificationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SystemConcreteNotificationActivity object) {
    object.actionBar = actionBar.get();
    // Subclass field first, then the inherited fields through the BaseActivity binding.
    supertype.injectMembers(object);
  }

}
