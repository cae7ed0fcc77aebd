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
public final class GetCompanyInfoActivity$$InjectAdapter extends Binding<GetCompanyInfoActivity> implements Provider<GetCompanyInfoActivity>, MembersInjector<GetCompanyInfoActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public GetCompanyInfoActivity$$InjectAdapter() {
    // Provider key, then members key. false marks the binding as not a singleton. Both must equal
    // the class's fully qualified name.
    super("com.sellavio.app.ui.activity.personal.GetCompanyInfoActivity", "members/com.sellavio.app.ui.activity.personal.GetCompanyInfoActivity", false, GetCompanyInfoActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", GetCompanyInfoActivity.class, getClass().getClassLoader());
    // Members-only binding so BaseActivity's injected fields are filled as well.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", GetCompanyInfoActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // No constructor dependencies are listed, because the no-arg constructor is used.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetCompanyInfoActivity get() {
    GetCompanyInfoActivity result = new GetCompanyInfoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetCompanyInfoActivity object) {
    // Own field first, then the superclass's fields.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
