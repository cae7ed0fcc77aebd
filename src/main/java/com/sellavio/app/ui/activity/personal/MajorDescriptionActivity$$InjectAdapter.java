/*
 * Supplies MajorDescriptionActivity instances and fills their injected fields through Dagger's
 * binding graph. The linker calls attach first, which resolves the NormalActionBar binding and the
 * BaseActivity members binding. getDependencies then reports both as members-injection
 * dependencies so the graph can check them. get and injectMembers rely on those resolved bindings.
 * injectMembers sets actionBar and then hands the same object to the supertype binding, which
 * fills the superclass fields.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MajorDescriptionActivity$$InjectAdapter extends Binding<MajorDescriptionActivity> implements Provider<MajorDescriptionActivity>, MembersInjector<MajorDescriptionActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public MajorDescriptionActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.personal.MajorDescriptionActivity", "members/com.sellavio.app.ui.activity.personal.MajorDescriptionActivity", false, MajorDescriptionActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", MajorDescriptionActivity.class, getClass().getClassLoader());
    // The trailing false, true flags let the BaseActivity members binding resolve even when
    // BaseActivity has no injectable members.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", MajorDescriptionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MajorDescriptionActivity get() {
    MajorDescriptionActivity result = new MajorDescriptionActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MajorDescriptionActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
