/*
 * Lets the user rate a company. CommentEnterpriseActivity_ builds it and this adapter fills its
 * injected members. get() creates an activity and passes it to injectMembers, which sets the
 * action bar field and then hands the object to the BaseActivity members binding. attach has to
 * run first, because both bindings are null until the Linker supplies them.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CommentEnterpriseActivity$$InjectAdapter
    extends Binding<CommentEnterpriseActivity>
    implements Provider<CommentEnterpriseActivity>, MembersInjector<CommentEnterpriseActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public CommentEnterpriseActivity$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so each get() creates a new activity.
    super("com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity", "members/com.sellavio.app.ui.activity.personal.CommentEnterpriseActivity", false, CommentEnterpriseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", CommentEnterpriseActivity.class, getClass().getClassLoader());
    // The trailing false and true allow BaseActivity to have no injectable fields of its own and
    // to come from a library module.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", CommentEnterpriseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CommentEnterpriseActivity get() {
    CommentEnterpriseActivity result = new CommentEnterpriseActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CommentEnterpriseActivity object) {
    // The subclass field is set before the superclass members binding runs on the same object.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
