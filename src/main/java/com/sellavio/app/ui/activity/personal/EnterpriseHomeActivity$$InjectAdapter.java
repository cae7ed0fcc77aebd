/*
 * Links the dependency graph to EnterpriseHomeActivity: attach resolves a binding for
 * NormalActionBar and the members binding of BaseActivity, and injectMembers writes the actionBar
 * field and then hands the object to the BaseActivity binding for its inherited fields. get builds
 * a new instance with the no-argument constructor and injects it. attach must run before get or
 * injectMembers, since both read the bindings it stores.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnterpriseHomeActivity$$InjectAdapter extends Binding<EnterpriseHomeActivity> implements Provider<EnterpriseHomeActivity>, MembersInjector<EnterpriseHomeActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public EnterpriseHomeActivity$$InjectAdapter() {
        // The second key, with the members/ prefix, names field injection into an existing
        // instance; false marks the binding as not a singleton.
        super("com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity", "members/com.sellavio.app.ui.activity.personal.EnterpriseHomeActivity", false, EnterpriseHomeActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", EnterpriseHomeActivity.class, getClass().getClassLoader());
        // Requested under the members/ key of the superclass, so the fields BaseActivity itself
        // declares for injection are filled on the same object after actionBar.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", EnterpriseHomeActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public EnterpriseHomeActivity get() {
        EnterpriseHomeActivity result = new EnterpriseHomeActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EnterpriseHomeActivity object) {
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
