/*
 * Shows the résumé's certificate list and lets the user open or delete an entry;
 * CertificateSeniorityActivity_ builds it and this adapter fills its injected members. get()
 * creates an activity and passes it to injectMembers, which sets the action bar field and then
 * hands the object to the BaseActivity members binding. attach must run before get or
 * injectMembers, because both bindings are null until the Linker supplies them.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CertificateSeniorityActivity$$InjectAdapter
    extends Binding<CertificateSeniorityActivity>
    implements Provider<CertificateSeniorityActivity>, MembersInjector<CertificateSeniorityActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public CertificateSeniorityActivity$$InjectAdapter() {
    // Dagger's Binding takes the provide key, the members key, a singleton flag (false here, so
    // each get() builds a new activity) and the class that requires the binding.
    super("com.sellavio.app.ui.activity.personal.CertificateSeniorityActivity", "members/com.sellavio.app.ui.activity.personal.CertificateSeniorityActivity", false, CertificateSeniorityActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", CertificateSeniorityActivity.class, getClass().getClassLoader());
    // Passing false and true means the BaseActivity members binding may have no injectable fields
    // of its own and may come from a library module.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", CertificateSeniorityActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are listed only as members-injection dependencies, because the class is
    // never built through constructor injection.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CertificateSeniorityActivity get() {
    CertificateSeniorityActivity result = new CertificateSeniorityActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CertificateSeniorityActivity object) {
    // The subclass field is filled first, and then the superclass members binding fills
    // BaseActivity's injectable fields on the same object.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
