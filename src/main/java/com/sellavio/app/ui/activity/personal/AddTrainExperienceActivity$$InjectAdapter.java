/*
 * Dagger binding for AddTrainExperienceActivity. attach resolves a NormalActionBar binding and
 * BaseActivity's members binding. getDependencies reports both as members-injection dependencies.
 * get and injectMembers fill the activity's actionBar field, then hand the same object to
 * BaseActivity's injector. attach must run before get or injectMembers, since both read the
 * bindings it sets.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddTrainExperienceActivity$$InjectAdapter
        extends Binding<AddTrainExperienceActivity>
        implements Provider<AddTrainExperienceActivity>, MembersInjector<AddTrainExperienceActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public AddTrainExperienceActivity$$InjectAdapter() {
        // The provider key and the members key are the class name and its members/ form; false
        // marks the binding as not a singleton, so each get call builds a new activity.
        super("com.sellavio.app.ui.activity.personal.AddTrainExperienceActivity", "members/com.sellavio.app.ui.activity.personal.AddTrainExperienceActivity", false, AddTrainExperienceActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddTrainExperienceActivity.class, getClass().getClassLoader());
        // The members/ key asks for BaseActivity's field injection rather than a provider; the
        // trailing false and true mark it as not required to have injections and as a library
        // binding.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddTrainExperienceActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddTrainExperienceActivity get() {
        AddTrainExperienceActivity result = new AddTrainExperienceActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddTrainExperienceActivity object) {
        // The subclass field is set first, then the superclass injector fills BaseActivity's
        // fields on the same object.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

}
