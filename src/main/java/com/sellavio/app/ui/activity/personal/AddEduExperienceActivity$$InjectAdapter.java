package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.MembersInjector} implementation to inject instances
 * of {@link AddEduExperienceActivity}.
 * You can create and get the {@code dagger.MembersInjector}
 * using the default constructor.
 */
public final class AddEduExperienceActivity$$InjectAdapter extends Binding<AddEduExperienceActivity>
    implements Provider<AddEduExperienceActivity>,
    MembersInjector<AddEduExperienceActivity> {

  /**
   * Key for NormalActionBar, plus a members-only binding for BaseActivity's own injected fields.
   */
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  /**
   * Constructs a new {@code AddEduExperienceActivity$$InjectAdapter}.
   */
  public AddEduExperienceActivity$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get() builds a new activity.
    super("com.sellavio.app.ui.activity.personal.AddEduExperienceActivity", "members/com.sellavio.app.ui.activity.personal.AddEduExperienceActivity", false, AddEduExperienceActivity.class);

  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddEduExperienceActivity.class, getClass().getClassLoader());
    // The key is the members key, so only BaseActivity's fields are injected and no BaseActivity
    // is constructed.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddEduExperienceActivity.class, getClass().getClassLoader(), false, true);

  }

  /**
   * Used internally to collect dependencies.
   */
  @Override  @SuppressWarnings("unchecked")
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  /**
   * The returned provider will return a fully constructed and injected
   * instance on {@code Provider#get() get()}.
   */
  @Override
  public AddEduExperienceActivity get() {
    AddEduExperienceActivity result = new AddEduExperienceActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @javax.inject.Inject} annotated fields in the given
   * instance, and its super classes that also have
   * {@code @javax.inject.Inject} annotated members.
   */
  @Override
  public void injectMembers(AddEduExperienceActivity object) {
    // This class's field is set first, then the superclass members are injected.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }
}
