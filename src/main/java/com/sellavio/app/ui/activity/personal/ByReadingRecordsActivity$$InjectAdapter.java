/*
 * Dagger binding that builds and fills a ByReadingRecordsActivity. attach looks up the
 * NormalActionBar binding and the BaseActivity members binding, and getDependencies reports both
 * as member-injection dependencies. injectMembers then sets actionBar and hands the object to the
 * BaseActivity binding for its inherited fields. attach must run before get or injectMembers,
 * because both read the two fields it sets.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ByReadingRecordsActivity$$InjectAdapter extends Binding<ByReadingRecordsActivity> implements Provider<ByReadingRecordsActivity>, MembersInjector<ByReadingRecordsActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public ByReadingRecordsActivity$$InjectAdapter() {
    // The first key serves get() and the "members/" key serves injectMembers; false marks the
    // binding as not a singleton, so each get() builds a new activity.
    super("com.sellavio.app.ui.activity.personal.ByReadingRecordsActivity", "members/com.sellavio.app.ui.activity.personal.ByReadingRecordsActivity", false, ByReadingRecordsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ByReadingRecordsActivity.class, getClass().getClassLoader());
    // Asks only for the members binding of BaseActivity, so the superclass's injected fields are
    // filled on this object and no second activity is created.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ByReadingRecordsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ByReadingRecordsActivity get() {
    ByReadingRecordsActivity result = new ByReadingRecordsActivity();
    // The object is created with its no-argument constructor and then filled, so get() returns it
    // with actionBar and the BaseActivity fields already set.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally.
   */
  @Override
  public void injectMembers(ByReadingRecordsActivity object) {
    // This class's own field is set first and the inherited fields after it. Each call asks the
    // NormalActionBar binding for its value.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
