/*
 * Creates and fills FindResetPasswordActivity instances for Dagger. attach looks up the bindings
 * for the action bar and for BaseActivity's members, and getDependencies reports both as
 * member-injection dependencies. injectMembers sets actionBar and then hands the object to the
 * BaseActivity binding. attach must run before get or injectMembers, because both binding fields
 * stay null until then.
 */
package com.sellavio.app.ui.activity.user;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FindResetPasswordActivity$$InjectAdapter extends Binding<FindResetPasswordActivity> implements Provider<FindResetPasswordActivity>, MembersInjector<FindResetPasswordActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public FindResetPasswordActivity$$InjectAdapter() {
    // The first key names the provided type and the second names its members-injection key, and
    // false marks the binding as not a singleton.
    super("com.sellavio.app.ui.activity.user.FindResetPasswordActivity", "members/com.sellavio.app.ui.activity.user.FindResetPasswordActivity", false, FindResetPasswordActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", FindResetPasswordActivity.class, getClass().getClassLoader());
    // The members key asks only for BaseActivity's field injection, not for a way to construct a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", FindResetPasswordActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FindResetPasswordActivity get() {
    FindResetPasswordActivity result = new FindResetPasswordActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FindResetPasswordActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
