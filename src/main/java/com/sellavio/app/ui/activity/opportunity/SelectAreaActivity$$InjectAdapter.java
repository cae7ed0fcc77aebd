/*
 * Lets Dagger create and inject SelectAreaActivity: attach resolves bindings for NormalActionBar
 * and for BaseActivity's members, and injectMembers sets actionBar before delegating to the
 * BaseActivity binding.
 */
package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SelectAreaActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Delegating injection to the supertype bindings.
 * </ul>
 */
public final class SelectAreaActivity$$InjectAdapter extends Binding<SelectAreaActivity> implements Provider<SelectAreaActivity>, MembersInjector<SelectAreaActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public SelectAreaActivity$$InjectAdapter() {
    // The binding is keyed both as a provider and as a members injector of SelectAreaActivity, is
    // not a singleton, and names SelectAreaActivity as the class that requires it.
    super("com.sellavio.app.ui.activity.opportunity.SelectAreaActivity", "members/com.sellavio.app.ui.activity.opportunity.SelectAreaActivity", false, SelectAreaActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", SelectAreaActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", SelectAreaActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies; nothing goes into getBindings because get builds
    // the activity with its no-argument constructor.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SelectAreaActivity get() {
    SelectAreaActivity result = new SelectAreaActivity();
    // attach must have run first; otherwise both binding fields are null and injectMembers throws
    // a NullPointerException.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectAreaActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
