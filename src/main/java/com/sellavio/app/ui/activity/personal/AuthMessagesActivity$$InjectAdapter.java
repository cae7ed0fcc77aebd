/*
 * Dagger binding for AuthMessagesActivity that supplies its actionBar field and then defers to
 * BaseActivity's members injection. attach must run before get or injectMembers, since both read
 * the two bindings it resolves.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AuthMessagesActivity$$InjectAdapter
    extends Binding<AuthMessagesActivity>
    implements Provider<AuthMessagesActivity>, MembersInjector<AuthMessagesActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public AuthMessagesActivity$$InjectAdapter() {
    // false makes this a non-singleton binding, so each get returns a fresh activity built with
    // the no-argument constructor.
    super("com.sellavio.app.ui.activity.personal.AuthMessagesActivity", "members/com.sellavio.app.ui.activity.personal.AuthMessagesActivity", false, AuthMessagesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AuthMessagesActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AuthMessagesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed only as members-injection dependencies, because construction needs
    // neither.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AuthMessagesActivity get() {
    AuthMessagesActivity result = new AuthMessagesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AuthMessagesActivity object) {
    object.actionBar = actionBar.get();
    // BaseActivity's own fields are filled after actionBar, on the same instance.
    supertype.injectMembers(object);
  }

}
