/*
 * Dagger binding for RegisterStepPwdActivity, built the same way as the phone-step adapter. attach
 * resolves the NormalActionBar and BaseActivity members bindings, and getDependencies lists both
 * for member injection. get creates a new activity and injects it.
 */
package com.sellavio.app.ui.activity.user;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterStepPwdActivity$$InjectAdapter extends Binding<RegisterStepPwdActivity>
        implements MembersInjector<RegisterStepPwdActivity>, Provider<RegisterStepPwdActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public RegisterStepPwdActivity$$InjectAdapter() {
        // The members key carries the members/ prefix, and false marks the binding as not a
        // singleton.
        super("com.sellavio.app.ui.activity.user.RegisterStepPwdActivity",
            "members/com.sellavio.app.ui.activity.user.RegisterStepPwdActivity", false,
            RegisterStepPwdActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", RegisterStepPwdActivity.class, getClass().getClassLoader());
        // A library lookup that tolerates a BaseActivity without injections.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", RegisterStepPwdActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(RegisterStepPwdActivity object) {
        // The subclass field is filled first, then the BaseActivity members through the supertype
        // binding.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

    @Override
    public RegisterStepPwdActivity get() {
        // Calls the constructor directly and injects the new instance the same way injectMembers
        // does.
        RegisterStepPwdActivity result = new RegisterStepPwdActivity();
        injectMembers(result);
        return result;
    }
}
