/*
 * Dagger adapter that builds AboutUsActivity objects and fills their injected fields. The linker
 * calls attach first to resolve a NormalActionBar binding and the members-only binding of
 * BaseActivity. injectMembers then reads those two bindings, so it depends on attach having run,
 * and get simply constructs an instance and passes it to injectMembers.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AboutUsActivity$$InjectAdapter extends Binding<AboutUsActivity> implements Provider<AboutUsActivity>, MembersInjector<AboutUsActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public AboutUsActivity$$InjectAdapter() {
    // The first key serves provision, the second members injection, and NOT_SINGLETON makes every
    // get call build a new activity.
    super("com.sellavio.app.ui.activity.personal.AboutUsActivity", "members/com.sellavio.app.ui.activity.personal.AboutUsActivity", NOT_SINGLETON, AboutUsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AboutUsActivity.class, getClass().getClassLoader());
    // The members/ key asks only for BaseActivity's field injection, not for a way to construct a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AboutUsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of injectable types.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into injectMembersBindings and getBindings stays empty because the activity is made
    // with its no-argument constructor.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AboutUsActivity get() {
    AboutUsActivity result = new AboutUsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutUsActivity object) {
    // The subclass field is set first, then the superclass binding injects BaseActivity's own
    // fields on the same object.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
