package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding Binding} for {@link IndustryStatisticActivity}
 */
public final class IndustryStatisticActivity$$InjectAdapter extends Binding<IndustryStatisticActivity> implements Provider<IndustryStatisticActivity>, MembersInjector<IndustryStatisticActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public IndustryStatisticActivity$$InjectAdapter() {
    // Key for providing the activity, then the key for injecting its members; false marks the
    // binding as not a singleton.
    super("com.sellavio.app.ui.activity.opportunity.IndustryStatisticActivity", "members/com.sellavio.app.ui.activity.opportunity.IndustryStatisticActivity", false, IndustryStatisticActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>)linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", IndustryStatisticActivity.class, getClass().getClassLoader());
    // BaseActivity is requested only by its members key. The trailing false, true lets that
    // binding have no injections of its own.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", IndustryStatisticActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   *
   * @param getBindings set of bindings needed to provide an instance.
   * @param injectBindings set of bindings needed to inject members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Both bindings serve member injection only; get() needs nothing else because the activity has
    // a no-arg constructor.
    injectBindings.add(actionBar);
    injectBindings.add(supertype);
  }

  /**
   * Used internally to provide bindings.
   *
   * @return fully initialized instance
   */
  @Override
  public IndustryStatisticActivity get() {
    IndustryStatisticActivity result = new IndustryStatisticActivity();
    // The instance is built with the no-arg constructor and filled before it is returned.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies.
   *
   * @param object to inject
   */
  @Override
  public void injectMembers(IndustryStatisticActivity object) {
    // actionBar is set first, then the BaseActivity members are injected.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
