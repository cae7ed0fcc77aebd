/*
 * A Dagger provider and members injector for the language-ability screen. attach must run before
 * the other methods: it resolves two bindings, one for the NormalActionBar and one for the members
 * of BaseActivity. getDependencies reports both bindings as members-injection dependencies. get
 * builds a fresh activity and injects it, while injectMembers fills an existing instance, setting
 * its own field first and then delegating to the superclass binding.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddLanuageAbilityActivity$$InjectAdapter extends Binding<AddLanuageAbilityActivity>
        implements Provider<AddLanuageAbilityActivity>, MembersInjector<AddLanuageAbilityActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public AddLanuageAbilityActivity$$InjectAdapter() {
        // Passes the provide key, the "members/" key, false (not a singleton) and the class used
        // for injection.
        super("com.sellavio.app.ui.activity.personal.AddLanuageAbilityActivity", "members/com.sellavio.app.ui.activity.personal.AddLanuageAbilityActivity", false, AddLanuageAbilityActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>)linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddLanuageAbilityActivity.class, getClass().getClassLoader());
        // This is a members binding for BaseActivity, so injectMembers can hand the inherited
        // fields to it instead of setting them here.
        supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddLanuageAbilityActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddLanuageAbilityActivity get() {
        AddLanuageAbilityActivity result = new AddLanuageAbilityActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddLanuageAbilityActivity object) {
        // The NormalActionBar binding must already be linked through attach, or this field read
        // finds null.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
