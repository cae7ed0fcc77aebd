/*
 * Lets the Dagger object graph create and inject GetWorkExperienceActivity. attach resolves the
 * two bindings it needs, get builds a new instance and injects it, and injectMembers fills an
 * existing one. attach must run before get or injectMembers, since both read the binding fields
 * that attach sets.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetWorkExperienceActivity$$InjectAdapter extends Binding<GetWorkExperienceActivity>
    implements Provider<GetWorkExperienceActivity>, MembersInjector<GetWorkExperienceActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public GetWorkExperienceActivity$$InjectAdapter() {
    // Registers under the plain class name for provision and under the "members/" key for field
    // injection, and the false flag marks the binding as not a singleton.
    super("com.sellavio.app.ui.activity.personal.GetWorkExperienceActivity", "members/com.sellavio.app.ui.activity.personal.GetWorkExperienceActivity", false, GetWorkExperienceActivity.class);
  }

  @Override 
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", GetWorkExperienceActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", GetWorkExperienceActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are reported, because the activity is built with its
    // no-argument constructor and needs nothing at construction time.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public GetWorkExperienceActivity get() {
    GetWorkExperienceActivity result = new GetWorkExperienceActivity();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(GetWorkExperienceActivity object) {
    // Fills the activity's own field first, then hands the same object to the BaseActivity binding
    // so the inherited members are injected too.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
