package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class GetCertificateSeniorityActivity$$InjectAdapter extends Binding<GetCertificateSeniorityActivity> implements Provider<GetCertificateSeniorityActivity>, MembersInjector<GetCertificateSeniorityActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public GetCertificateSeniorityActivity$$InjectAdapter() {
    // One key provides the activity and the other injects its members. false means not a
    // singleton. Both keys must follow the class's fully qualified name.
    super("com.sellavio.app.ui.activity.personal.GetCertificateSeniorityActivity", "members/com.sellavio.app.ui.activity.personal.GetCertificateSeniorityActivity", false, GetCertificateSeniorityActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", GetCertificateSeniorityActivity.class, getClass().getClassLoader());
    // Members-only binding for BaseActivity, so its injected fields get filled too.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", GetCertificateSeniorityActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member dependencies appear, since construction uses the no-arg constructor.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetCertificateSeniorityActivity get() {
    GetCertificateSeniorityActivity result = new GetCertificateSeniorityActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetCertificateSeniorityActivity object) {
    // The own field is set first, then the superclass's fields.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
