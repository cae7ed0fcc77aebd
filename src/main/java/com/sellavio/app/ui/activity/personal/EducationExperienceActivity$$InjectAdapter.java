/*
 * Dagger binding that builds EducationExperienceActivity and fills its injected fields. attach
 * asks the linker for the NormalActionBar binding and for the members binding of BaseActivity. get
 * and injectMembers then use both, so attach must run first.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EducationExperienceActivity$$InjectAdapter extends Binding<EducationExperienceActivity>
    implements Provider<EducationExperienceActivity>, MembersInjector<EducationExperienceActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public EducationExperienceActivity$$InjectAdapter() {
    // Registers under the class key for get and the members/ key for injectMembers; the false
    // marks it as not a singleton.
    super("com.sellavio.app.ui.activity.personal.EducationExperienceActivity", "members/com.sellavio.app.ui.activity.personal.EducationExperienceActivity", false, EducationExperienceActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", EducationExperienceActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", EducationExperienceActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as members-injection dependencies so the linker can resolve them before any
    // injection.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EducationExperienceActivity get() {
    EducationExperienceActivity result = new EducationExperienceActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EducationExperienceActivity object) {
    object.actionBar = actionBar.get();
    // Sets this class's own field, then hands the same object to the BaseActivity binding for the
    // inherited ones.
    supertype.injectMembers(object);
  }
}
