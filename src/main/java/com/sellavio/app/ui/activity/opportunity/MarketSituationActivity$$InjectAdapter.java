/*
 * Dagger binding that creates and fills a MarketSituationActivity. attach resolves bindings for
 * NormalActionBar and for BaseActivity's members. get builds a new instance and passes it to
 * injectMembers, which sets actionBar and then lets the superclass binding fill inherited fields.
 */
package com.sellavio.app.ui.activity.opportunity;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MarketSituationActivity$$InjectAdapter extends Binding<MarketSituationActivity> implements Provider<MarketSituationActivity>, MembersInjector<MarketSituationActivity> {
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public MarketSituationActivity$$InjectAdapter() {
    // The two keys distinguish providing the type from injecting its members; false means each get
    // returns a new instance.
    super("com.sellavio.app.ui.activity.opportunity.MarketSituationActivity", "members/com.sellavio.app.ui.activity.opportunity.MarketSituationActivity", false, MarketSituationActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", MarketSituationActivity.class, getClass().getClassLoader());
    // The members key is used so only the inherited injectable fields are handled, without
    // constructing a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", MarketSituationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are used only for member injection, so getBindings stays empty.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MarketSituationActivity get() {
    MarketSituationActivity result = new MarketSituationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MarketSituationActivity object) {
    object.actionBar = actionBar.get();
    // The superclass is injected after this class's own field.
    supertype.injectMembers(object);
  }
}
