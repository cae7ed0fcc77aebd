package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that creates {@link ManageAccountActivity} and injects its fields.
 */
public final class ManageAccountActivity$$InjectAdapter extends Binding<ManageAccountActivity> implements Provider<ManageAccountActivity>, MembersInjector<ManageAccountActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  /**
   * Creates a new binding to {@link ManageAccountActivity}.
   */
  public ManageAccountActivity$$InjectAdapter() {
    // The first key provides instances and the second injects members only. False means a new
    // instance is made on every get.
    super("com.sellavio.app.ui.activity.personal.ManageAccountActivity", "members/com.sellavio.app.ui.activity.personal.ManageAccountActivity", false, ManageAccountActivity.class);
  }

  /**
   * Requests the bindings for the injected field and the supertype members from the {@code linker}.
   */
  @Override public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ManageAccountActivity.class, getClass().getClassLoader());
    // Requests BaseActivity's members binding so fields declared in the superclass are injected
    // too.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ManageAccountActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Append the bindings for {@code ManageAccountActivity}'s dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-only dependencies, because the no-arg constructor needs none.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new {@code ManageAccountActivity} and injects its dependencies.
   */
  @Override public ManageAccountActivity get() {
    ManageAccountActivity result = new ManageAccountActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the dependencies of an existing {@code ManageAccountActivity}.
   */
  @Override public void injectMembers(ManageAccountActivity object) {
    object.actionBar = actionBar.get();
    // This class's own field is set first, then the superclass fields.
    supertype.injectMembers(object);
  }
}
