/*
 * Dagger binding for LanguageAbilityActivity. attach must run first: it resolves the
 * NormalActionBar binding and the BaseActivity members binding that the other methods read. get
 * builds a new activity and injects it. injectMembers sets actionBar, then hands the object to the
 * supertype binding for the fields BaseActivity declares.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LanguageAbilityActivity$$InjectAdapter extends Binding<LanguageAbilityActivity> implements Provider<LanguageAbilityActivity>, MembersInjector<LanguageAbilityActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public LanguageAbilityActivity$$InjectAdapter() {
    // Registers both the provide key and the members key for the class; false marks the binding as
    // not a singleton.
    super("com.sellavio.app.ui.activity.personal.LanguageAbilityActivity", "members/com.sellavio.app.ui.activity.personal.LanguageAbilityActivity", false, LanguageAbilityActivity.class);
  }

  @Override public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", LanguageAbilityActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", LanguageAbilityActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override public LanguageAbilityActivity get() {
    LanguageAbilityActivity result = new LanguageAbilityActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LanguageAbilityActivity object) {
    object.actionBar = actionBar.get();
    // Own field first, then the inherited fields through the BaseActivity members binding.
    supertype.injectMembers(object);
  }

}
