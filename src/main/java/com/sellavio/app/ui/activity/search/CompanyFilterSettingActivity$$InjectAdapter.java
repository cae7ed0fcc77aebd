package com.sellavio.app.ui.activity.search;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for CompanyFilterSettingActivity. It injects actionBar, then hands the instance
 * to BaseActivity's member binding.
 */
public final class CompanyFilterSettingActivity$$InjectAdapter extends Binding<CompanyFilterSettingActivity> implements Provider<CompanyFilterSettingActivity>, MembersInjector<CompanyFilterSettingActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public CompanyFilterSettingActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.search.CompanyFilterSettingActivity", "members/com.sellavio.app.ui.activity.search.CompanyFilterSettingActivity", false, CompanyFilterSettingActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", CompanyFilterSettingActivity.class, getClass().getClassLoader());
    // A members-only binding of the superclass, so BaseActivity's own @Inject fields are filled as
    // well.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", CompanyFilterSettingActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance
   */
  @Override
  public CompanyFilterSettingActivity get() {
    // Builds with the no-arg constructor, then injects members like any other instance.
    CompanyFilterSettingActivity result = new CompanyFilterSettingActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * then injects the members of its superclass.
   */
  @Override
  public void injectMembers(CompanyFilterSettingActivity object) {
    // The subclass field is set first, then the superclass members.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
