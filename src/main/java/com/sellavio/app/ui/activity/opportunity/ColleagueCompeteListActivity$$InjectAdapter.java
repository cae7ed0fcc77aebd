package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ColleagueCompeteListActivity>} implementation which satisfies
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
public final class ColleagueCompeteListActivity$$InjectAdapter extends Binding<ColleagueCompeteListActivity>
    implements Provider<ColleagueCompeteListActivity>, MembersInjector<ColleagueCompeteListActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public ColleagueCompeteListActivity$$InjectAdapter() {
    super("com.sellavio.app.ui.activity.opportunity.ColleagueCompeteListActivity", "members/com.sellavio.app.ui.activity.opportunity.ColleagueCompeteListActivity", false, ColleagueCompeteListActivity.class);
  }

  /**
   * {@inheritDoc}
   *
   * @generated
   */
  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ColleagueCompeteListActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ColleagueCompeteListActivity.class, getClass().getClassLoader(), false, true);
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
  public ColleagueCompeteListActivity get() {
    ColleagueCompeteListActivity result = new ColleagueCompeteListActivity();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @generated
   */
  @Override
  public void injectMembers(ColleagueCompeteListActivity object) {
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
