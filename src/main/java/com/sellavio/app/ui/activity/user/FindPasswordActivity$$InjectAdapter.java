/*
 * Dagger binding that creates FindPasswordActivity instances and fills their injected fields. The
 * framework calls attach first to resolve the NormalActionBar binding and the BaseActivity members
 * binding, then getDependencies to learn what they depend on. After that, get or injectMembers can
 * run. Injection sets actionBar and then delegates to the supertype so BaseActivity's own fields
 * are filled too.
 */
package com.sellavio.app.ui.activity.user;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A <a href="http://code.google.com/p/dagger">Dagger</a> Adapter for {@link FindPasswordActivity}.
 */
public final class FindPasswordActivity$$InjectAdapter extends Binding<FindPasswordActivity>
        implements Provider<FindPasswordActivity>, MembersInjector<FindPasswordActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public FindPasswordActivity$$InjectAdapter() {
        // The key is the class name, the members key has the "members/" prefix, and false marks
        // the binding as not singleton.
        super("com.sellavio.app.ui.activity.user.FindPasswordActivity", "members/com.sellavio.app.ui.activity.user.FindPasswordActivity", false, FindPasswordActivity.class);
    }

    /**
     * {@inheritDoc}
     *
     * @param linker it is typically a mistake to call linker.requestBinding() from
     *               within your constructor. The Dagger bindings should be requested from
     *               within attach(Linker).
     */
    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", FindPasswordActivity.class, getClass().getClassLoader());
        // Requests only the members binding of BaseActivity, not a provider, because the adapter
        // needs to inject inherited fields into an existing object.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", FindPasswordActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are members-injection dependencies, since the adapter never constructs
        // them on their own.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FindPasswordActivity get() {
        FindPasswordActivity result = new FindPasswordActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FindPasswordActivity object) {
        object.actionBar = actionBar.get();
        // Runs after this class's own field, so the superclass injection happens last.
        supertype.injectMembers(object);
    }

}
