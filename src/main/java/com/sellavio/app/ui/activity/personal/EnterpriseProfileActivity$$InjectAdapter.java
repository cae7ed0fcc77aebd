/*
 * Wires the dependency graph into EnterpriseProfileActivity. attach looks up the NormalActionBar
 * binding and BaseActivity's members binding, and getDependencies reports both as member-injection
 * dependencies. injectMembers sets actionBar before passing the object to the superclass binding.
 * get creates an instance through the no-argument constructor and injects it, so attach must have
 * run first.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnterpriseProfileActivity$$InjectAdapter extends Binding<EnterpriseProfileActivity> implements Provider<EnterpriseProfileActivity>, MembersInjector<EnterpriseProfileActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public EnterpriseProfileActivity$$InjectAdapter() {
        super("com.sellavio.app.ui.activity.personal.EnterpriseProfileActivity", "members/com.sellavio.app.ui.activity.personal.EnterpriseProfileActivity", false, EnterpriseProfileActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", EnterpriseProfileActivity.class, getClass().getClassLoader());
        // The members/ key asks for field injection of BaseActivity into an existing object rather
        // than construction of a new one.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", EnterpriseProfileActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only member-injection dependencies are listed; getBindings stays empty because
        // construction takes no arguments.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public EnterpriseProfileActivity get() {
        EnterpriseProfileActivity result = new EnterpriseProfileActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EnterpriseProfileActivity object) {
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
