/*
 * Dagger binding that creates SendResumeActivity and fills its injected fields. attach must run
 * first: it resolves the NormalActionBar binding and BaseActivity's members injector through the
 * Linker. getDependencies reports both as field-injection dependencies. get builds a new instance
 * with the no-arg constructor and passes it to injectMembers, which sets actionBar and then lets
 * the BaseActivity binding inject the inherited members.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SendResumeActivity$$InjectAdapter extends Binding<SendResumeActivity> implements Provider<SendResumeActivity>, MembersInjector<SendResumeActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public SendResumeActivity$$InjectAdapter() {
    // The first key is used to provide the type, the members/ key to inject an existing instance;
    // the class is passed as the requester.
    super("com.sellavio.app.ui.activity.personal.SendResumeActivity", "members/com.sellavio.app.ui.activity.personal.SendResumeActivity", false, SendResumeActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", SendResumeActivity.class, getClass().getClassLoader());
    // The members/ key asks for BaseActivity's field injector rather than a provider of
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", SendResumeActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because they are used only by injectMembers, not by construction.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SendResumeActivity get() {
    SendResumeActivity result = new SendResumeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SendResumeActivity object) {
    object.actionBar = actionBar.get();
    // The subclass field is set first, then the inherited fields are filled by the BaseActivity
    // binding.
    supertype.injectMembers(object);
  }

}
