/*
 * Dagger adapter that constructs AddBusinessCardActivity and injects its fields. attach must run
 * first: it looks up the NormalActionBar binding and BaseActivity's members binding, which
 * injectMembers later uses to assign actionBar and hand the object on for superclass injection.
 * get pairs the no-argument constructor with that injection step.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddBusinessCardActivity$$InjectAdapter extends Binding<AddBusinessCardActivity> implements Provider<AddBusinessCardActivity>, MembersInjector<AddBusinessCardActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public AddBusinessCardActivity$$InjectAdapter() {
    // Two keys are registered, one for providing the activity and one for injecting members only;
    // NOT_SINGLETON means no instance is cached.
    super("com.sellavio.app.ui.activity.personal.AddBusinessCardActivity", "members/com.sellavio.app.ui.activity.personal.AddBusinessCardActivity", NOT_SINGLETON, AddBusinessCardActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddBusinessCardActivity.class, getClass().getClassLoader());
    // This lookup uses BaseActivity's members key, so only its field injection is linked, never
    // its construction.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddBusinessCardActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of injectable types.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are reported, since construction takes no injected
    // arguments.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddBusinessCardActivity get() {
    AddBusinessCardActivity result = new AddBusinessCardActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddBusinessCardActivity object) {
    // actionBar is assigned before the superclass binding fills BaseActivity's fields on the same
    // instance.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
