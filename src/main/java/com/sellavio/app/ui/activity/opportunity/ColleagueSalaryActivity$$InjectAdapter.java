/*
 * Supplies Dagger with ColleagueSalaryActivity instances and injects their members. attach asks
 * the linker for the NormalActionBar binding and the BaseActivity members binding, and
 * getDependencies reports both as member-injection dependencies. injectMembers sets actionBar and
 * then hands the object to the supertype binding so BaseActivity's fields are filled too. attach
 * must run before get or injectMembers, since both binding fields stay null until then.
 */
package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ColleagueSalaryActivity$$InjectAdapter extends Binding<ColleagueSalaryActivity> implements Provider<ColleagueSalaryActivity>, MembersInjector<ColleagueSalaryActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public ColleagueSalaryActivity$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix; false
    // marks the binding as not a singleton.
    super("com.sellavio.app.ui.activity.opportunity.ColleagueSalaryActivity", "members/com.sellavio.app.ui.activity.opportunity.ColleagueSalaryActivity", false, ColleagueSalaryActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ColleagueSalaryActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key because only its field injection is needed,
    // never a new BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ColleagueSalaryActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ColleagueSalaryActivity get() {
    // get always builds a new activity and injects it, so no instance is shared between calls.
    ColleagueSalaryActivity result = new ColleagueSalaryActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ColleagueSalaryActivity object) {
    // The subclass field is set first and then the superclass members are injected through the
    // supertype binding.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
