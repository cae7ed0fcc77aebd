/*
 * Dagger binding for GetLanuageAbilityActivity: get creates the activity with its no-argument
 * constructor and then injects it. attach has to resolve both bindings before get or injectMembers
 * is used. injectMembers assigns actionBar and then delegates to the BaseActivity members binding.
 */
package com.sellavio.app.ui.activity.personal;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GetLanuageAbilityActivity$$InjectAdapter extends
        Binding<GetLanuageAbilityActivity> implements
        javax.inject.Provider<GetLanuageAbilityActivity>,
        dagger.MembersInjector<GetLanuageAbilityActivity> {
    private Binding<com.sellavio.app.ui.widget.NormalActionBar> actionBar;
    private Binding<com.sellavio.app.ui.activity.BaseActivity> supertype;

    public GetLanuageAbilityActivity$$InjectAdapter() {
        // Provide key and members key for this class; false means a new instance for each get
        // rather than a singleton.
        super(
                "com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity",
                "members/com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity",
                false, com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requested on behalf of this activity class, using this adapter's class loader.
        actionBar = (Binding<com.sellavio.app.ui.widget.NormalActionBar>) linker
                .requestBinding("com.sellavio.app.ui.widget.NormalActionBar",
                        com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity.class,
                        getClass().getClassLoader());
        supertype = (Binding<com.sellavio.app.ui.activity.BaseActivity>) linker
                .requestBinding(
                        "members/com.sellavio.app.ui.activity.BaseActivity",
                        com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity.class,
                        getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Both needed bindings are members bindings; the no-argument constructor adds no get
        // dependencies.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetLanuageAbilityActivity get() {
        com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity result = new com.sellavio.app.ui.activity.personal.GetLanuageAbilityActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GetLanuageAbilityActivity object) {
        // The field is set before the superclass members are injected.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
