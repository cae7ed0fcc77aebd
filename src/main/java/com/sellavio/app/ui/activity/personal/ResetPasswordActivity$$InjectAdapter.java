/*
 * Supplies ResetPasswordActivity instances and fills their injected fields for the Dagger object
 * graph. attach must run first, resolving the NormalActionBar binding and the BaseActivity members
 * binding. get and injectMembers then read those two bindings, setting actionBar on the object
 * before handing it to the supertype binding for BaseActivity's own fields.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** 
 * A class representing compile time generated class com.sellavio.app.ui.activity.personal.ResetPasswordActivity$$InjectAdapter. 
 *  
 */  
public final class ResetPasswordActivity$$InjectAdapter extends Binding<ResetPasswordActivity> implements Provider<ResetPasswordActivity>,
        MembersInjector<ResetPasswordActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public ResetPasswordActivity$$InjectAdapter() {
        // Registers both the plain key and the members key, with false marking the binding as not
        // a singleton.
        super("com.sellavio.app.ui.activity.personal.ResetPasswordActivity", "members/com.sellavio.app.ui.activity.personal.ResetPasswordActivity", false, ResetPasswordActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ResetPasswordActivity.class, getClass().getClassLoader());
        // The members/ key asks only for BaseActivity's field injection, not for a provider of
        // BaseActivity.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ResetPasswordActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ResetPasswordActivity get() {
        ResetPasswordActivity result = new ResetPasswordActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ResetPasswordActivity object) {
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

}
