/*
 * Creates and fills LoginActivity instances for Dagger, the same way the reset-password adapter
 * does. attach resolves the NormalActionBar binding and BaseActivity's members binding, and
 * getDependencies lists both for member injection. injectMembers sets actionBar and then lets the
 * superclass binding inject the rest.
 */
package com.sellavio.app.ui.activity.user;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity> implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.user.LoginActivity", "members/com.sellavio.app.ui.activity.user.LoginActivity", false, LoginActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", LoginActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginActivity get() {
    // get builds the activity with the no-argument constructor and then injects its fields, so it
    // returns a fully injected instance.
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginActivity object) {
    // actionBar is set first, and the BaseActivity binding then fills the inherited fields of the
    // same object.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
