/*
 * Supplies MajorSelectActivity instances and fills their injected fields through Dagger's binding
 * graph. attach runs first and resolves the NormalActionBar binding and the BaseActivity members
 * binding. getDependencies reports both as members-injection dependencies for graph checking.
 * injectMembers assigns actionBar and then passes the object to the supertype binding for
 * superclass fields.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MajorSelectActivity$$InjectAdapter extends Binding<MajorSelectActivity> implements Provider<MajorSelectActivity>, MembersInjector<MajorSelectActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public MajorSelectActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.personal.MajorSelectActivity", "members/com.sellavio.app.ui.activity.personal.MajorSelectActivity", false, MajorSelectActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", MajorSelectActivity.class, getClass().getClassLoader());
    // The false, true flags let the BaseActivity members binding link even when BaseActivity
    // declares no injectable members.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", MajorSelectActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MajorSelectActivity get() {
    MajorSelectActivity result = new MajorSelectActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MajorSelectActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
