package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class responsible for retrieving/initializing the dependencies of {@link GetResumeSkillActivity}
 * objects.
 *
 */
public final class GetResumeSkillActivity$$InjectAdapter extends Binding<GetResumeSkillActivity> implements Provider<GetResumeSkillActivity>, MembersInjector<GetResumeSkillActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public GetResumeSkillActivity$$InjectAdapter() {
    // The plain key provides instances and the "members/" key injects fields into an existing
    // object. The false marks the binding as not a singleton.
    super("com.sellavio.app.ui.activity.personal.GetResumeSkillActivity", "members/com.sellavio.app.ui.activity.personal.GetResumeSkillActivity", false, GetResumeSkillActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The binding is looked up by the type's full name as a string, so moving or renaming
    // NormalActionBar or BaseActivity means changing these keys.
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", GetResumeSkillActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", GetResumeSkillActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for (@Inject) annotated fields directly in this class only.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed. The constructor takes no arguments, so getBindings stays
    // empty.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetResumeSkillActivity get() {
    // This builds the plain class through its no-argument constructor, not the
    // GetResumeSkillActivity_ subclass.
    GetResumeSkillActivity result = new GetResumeSkillActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetResumeSkillActivity object) {
    // The field of this class is set first, then the fields of BaseActivity.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
