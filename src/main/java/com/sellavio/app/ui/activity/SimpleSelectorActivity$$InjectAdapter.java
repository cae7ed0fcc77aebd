package com.sellavio.app.ui.activity;

import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects {@link SimpleSelectorActivity} instances.
 */
public final class SimpleSelectorActivity$$InjectAdapter extends Binding<SimpleSelectorActivity>
    implements Provider<SimpleSelectorActivity>, MembersInjector<SimpleSelectorActivity> {

    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

  public SimpleSelectorActivity$$InjectAdapter() {
    // Registers under both the provide key and the members key; false means a new instance is
    // built on each get.
    super("com.sellavio.app.ui.activity.SimpleSelectorActivity", "members/com.sellavio.app.ui.activity.SimpleSelectorActivity", false, SimpleSelectorActivity.class);
  }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>)linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", SimpleSelectorActivity.class, getClass().getClassLoader());
        // Members binding for the superclass, so BaseActivity's injected fields are filled as
        // well.
        supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", SimpleSelectorActivity.class, getClass().getClassLoader(), false, true);
    }


    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SimpleSelectorActivity get() {
        SimpleSelectorActivity result = new SimpleSelectorActivity();
        injectMembers(result);
        return result;
    }


  @Override
  public void injectMembers(SimpleSelectorActivity object) {
        object.actionBar = actionBar.get();
        // This class's field is set first, then the superclass's members are injected.
        supertype.injectMembers(object);
  }

}
