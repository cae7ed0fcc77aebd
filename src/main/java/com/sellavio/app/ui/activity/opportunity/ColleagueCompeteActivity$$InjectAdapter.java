package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ColleagueCompeteActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * 
 * <ul>
 * <li>Injecting annotated fields.
 * <li>Injecting the supertypes.
 * </ul>
 * 
 * Note that this implementation does not support method injection.
 * 
 * @generated
 */
public final class ColleagueCompeteActivity$$InjectAdapter extends Binding<ColleagueCompeteActivity>
    implements Provider<ColleagueCompeteActivity>, MembersInjector<ColleagueCompeteActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public ColleagueCompeteActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.opportunity.ColleagueCompeteActivity", "members/com.sellavio.app.ui.activity.opportunity.ColleagueCompeteActivity", false, ColleagueCompeteActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * @generated
   */
  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ColleagueCompeteActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ColleagueCompeteActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * @generated
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * @generated
   */
  @Override
  public ColleagueCompeteActivity get() {
    ColleagueCompeteActivity result = new ColleagueCompeteActivity();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @generated
   */
  @Override
  public void injectMembers(ColleagueCompeteActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
