/*
 * Dagger binding that builds GetEduExperienceActivity with its no-argument constructor and fills
 * its injected fields. attach must run first to resolve the NormalActionBar binding and the
 * BaseActivity members binding. get and injectMembers then read from those bindings, setting
 * actionBar before handing the object to the superclass injection.
 */
package com.sellavio.app.ui.activity.personal;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GetEduExperienceActivity$$InjectAdapter extends
        Binding<GetEduExperienceActivity> implements
        javax.inject.Provider<GetEduExperienceActivity>,
        dagger.MembersInjector<GetEduExperienceActivity> {
    private Binding<com.sellavio.app.ui.widget.NormalActionBar> actionBar;
    private Binding<com.sellavio.app.ui.activity.BaseActivity> supertype;

    public GetEduExperienceActivity$$InjectAdapter() {
        // Registers under both the provide key and the members key; false marks it as not a
        // singleton, so each get builds a new activity.
        super(
                "com.sellavio.app.ui.activity.personal.GetEduExperienceActivity",
                "members/com.sellavio.app.ui.activity.personal.GetEduExperienceActivity",
                false, com.sellavio.app.ui.activity.personal.GetEduExperienceActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<com.sellavio.app.ui.widget.NormalActionBar>) linker
                .requestBinding("com.sellavio.app.ui.widget.NormalActionBar",
                        com.sellavio.app.ui.activity.personal.GetEduExperienceActivity.class,
                        getClass().getClassLoader());
        // The members key pulls in BaseActivity's own field injections, which run after this
        // class's field is set.
        supertype = (Binding<com.sellavio.app.ui.activity.BaseActivity>) linker
                .requestBinding(
                        "members/com.sellavio.app.ui.activity.BaseActivity",
                        com.sellavio.app.ui.activity.personal.GetEduExperienceActivity.class,
                        getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Both go to the members set and none to the get set, since the constructor takes no
        // arguments.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetEduExperienceActivity get() {
        com.sellavio.app.ui.activity.personal.GetEduExperienceActivity result = new com.sellavio.app.ui.activity.personal.GetEduExperienceActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GetEduExperienceActivity object) {
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
