/*
 * Dagger binding that creates ManageBusinessCardActivity objects and fills their injected fields.
 * attach must run before use, because it resolves the NormalActionBar binding and the BaseActivity
 * members binding through the Linker. injectMembers sets actionBar and then passes the same object
 * to the BaseActivity binding, so the superclass's fields are filled as well.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ManageBusinessCardActivity$$InjectAdapter extends Binding<ManageBusinessCardActivity> implements Provider<ManageBusinessCardActivity>, MembersInjector<ManageBusinessCardActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public ManageBusinessCardActivity$$InjectAdapter() {
    // The first key serves provision and the members/ key serves field injection; false marks the
    // binding as not a singleton, so each get builds a new object.
    super("com.sellavio.app.ui.activity.personal.ManageBusinessCardActivity", "members/com.sellavio.app.ui.activity.personal.ManageBusinessCardActivity", false, ManageBusinessCardActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ManageBusinessCardActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ManageBusinessCardActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ManageBusinessCardActivity get() {
    ManageBusinessCardActivity result = new ManageBusinessCardActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ManageBusinessCardActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
