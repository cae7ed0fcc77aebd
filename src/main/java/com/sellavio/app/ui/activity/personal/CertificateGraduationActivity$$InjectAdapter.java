/*
 * Dagger binding for CertificateGraduationActivity that follows the same flow as the other inject
 * adapters. attach resolves the NormalActionBar binding and the BaseActivity members binding,
 * getDependencies reports both as member-injection dependencies, and injectMembers sets actionBar
 * before passing the object to the superclass binding. attach must run first, because get and
 * injectMembers read both fields.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CertificateGraduationActivity$$InjectAdapter extends Binding<CertificateGraduationActivity> implements Provider<CertificateGraduationActivity>, MembersInjector<CertificateGraduationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public CertificateGraduationActivity$$InjectAdapter() {
    // The plain key is used for get() and the "members/" key for injectMembers; false means get()
    // builds a new activity each time.
    super("com.sellavio.app.ui.activity.personal.CertificateGraduationActivity", "members/com.sellavio.app.ui.activity.personal.CertificateGraduationActivity", false, CertificateGraduationActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", CertificateGraduationActivity.class, getClass().getClassLoader());
    // Only the superclass's members binding is requested, so BaseActivity's fields are filled on
    // this same object.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", CertificateGraduationActivity.class, getClass().getClassLoader(), false, true);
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
  public CertificateGraduationActivity get() {
    CertificateGraduationActivity result = new CertificateGraduationActivity();
    // get() constructs with the no-argument constructor and injects before returning, so callers
    // never receive an unfilled activity.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally.
   */
  @Override
  public void injectMembers(CertificateGraduationActivity object) {
    // The subclass field is set before the inherited ones, using whatever value the
    // NormalActionBar binding returns.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
