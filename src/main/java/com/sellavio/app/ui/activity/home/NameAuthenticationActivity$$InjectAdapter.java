/*
 * Gives the injector a way to build and fill a NameAuthenticationActivity. attach must run before
 * get or injectMembers, because it looks up the NormalActionBar binding and the members binding of
 * BaseActivity. injectMembers then sets actionBar and hands the same object to the BaseActivity
 * binding, so inherited fields are filled as well.
 */
package com.sellavio.app.ui.activity.home;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This class is an implementation of the dagger.internal.Binding created
 * for classes that have injectable members. This binding exists
 * mainly to provide a MembersInjector for a class whose descendants may
 * be injected.
 *
 * The "members/" prefix is used to differentiate this binding key
 * from an unscoped binding key for the same class.  They can be linked
 * together by delegating the unscoped binding to the MembersInjector
 * binding.  See the example in Binding.
 *
 */
public final class NameAuthenticationActivity$$InjectAdapter extends Binding<NameAuthenticationActivity> implements Provider<NameAuthenticationActivity>, MembersInjector<NameAuthenticationActivity> {
  /**
   * Set only in attach and null until the linker calls it, so injectMembers must not run before
   * attach.
   */
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public NameAuthenticationActivity$$InjectAdapter() {
    // The plain key serves provision and the members/ key serves field injection; false marks the
    // binding as not a singleton, so each get builds a new activity.
    super("com.sellavio.app.ui.activity.home.NameAuthenticationActivity", "members/com.sellavio.app.ui.activity.home.NameAuthenticationActivity", false, NameAuthenticationActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", NameAuthenticationActivity.class, getClass().getClassLoader());
    // Asks only for the superclass's field-injection binding, not for one that constructs a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", NameAuthenticationActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather a complete list of the transitive dependencies
   * for the binding at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies; nothing goes into getBindings because get builds the
    // activity with its no-argument constructor.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the binding for {@code com.sellavio.app.ui.activity.home.NameAuthenticationActivity}.
   */
  @Override
  public NameAuthenticationActivity get() {
    NameAuthenticationActivity result = new NameAuthenticationActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code Inject}-annotated fields in the given instance,
   * as well as any inherited from its superclass.
   */
  @Override
  public void injectMembers(NameAuthenticationActivity object) {
    // The activity's own field is set first, then the superclass binding fills any inherited
    // injectable fields on the same object.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
