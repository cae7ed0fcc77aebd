/*
 * Dagger binding that creates and injects AddResumeSkillActivity. attach looks up the bindings for
 * NormalActionBar and for BaseActivity's members, getDependencies reports both to the graph, and
 * injectMembers sets actionBar before delegating to the BaseActivity binding. attach must run
 * before get or injectMembers, since both use the fields it fills.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddResumeSkillActivity$$InjectAdapter extends Binding<AddResumeSkillActivity> implements Provider<AddResumeSkillActivity>, MembersInjector<AddResumeSkillActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public AddResumeSkillActivity$$InjectAdapter() {
        // The plain class name is the provide key and the "members/" form the members-injection
        // key; false marks the binding as not a singleton, so each get builds a new instance.
        super("com.sellavio.app.ui.activity.personal.AddResumeSkillActivity", "members/com.sellavio.app.ui.activity.personal.AddResumeSkillActivity", false, AddResumeSkillActivity.class);
    }

    public void attach(Linker linker) {
        this.actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddResumeSkillActivity.class, getClass().getClassLoader());
        this.supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddResumeSkillActivity.class, getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.actionBar);
        injectMembersBindings.add(this.supertype);
    }

    public AddResumeSkillActivity get() {
        AddResumeSkillActivity result = new AddResumeSkillActivity();
        injectMembers(result);
        return result;
    }

    public void injectMembers(AddResumeSkillActivity object) {
        object.actionBar = this.actionBar.get();
        // Superclass members are injected after this class's own field.
        this.supertype.injectMembers(object);
    }
}
