/*
 * Links RegisterStepPhoneActivity into the Dagger object graph. attach asks the Linker for the
 * NormalActionBar binding and the BaseActivity members binding, and getDependencies reports both
 * as member-injection dependencies. injectMembers fills actionBar and then hands the object to the
 * supertype binding. get builds a fresh activity and runs the same injection, so attach must have
 * run before either is called.
 */
package com.sellavio.app.ui.activity.user;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterStepPhoneActivity$$InjectAdapter extends Binding<RegisterStepPhoneActivity>
        implements Provider<RegisterStepPhoneActivity>, MembersInjector<RegisterStepPhoneActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public RegisterStepPhoneActivity$$InjectAdapter() {
        // The provide key is the class name, and the members key adds the members/ prefix. The
        // false flag marks the binding as not a singleton.
        super("com.sellavio.app.ui.activity.user.RegisterStepPhoneActivity",
            "members/com.sellavio.app.ui.activity.user.RegisterStepPhoneActivity", false,
            RegisterStepPhoneActivity.class);
    }

    @Override public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", RegisterStepPhoneActivity.class,
                getClass().getClassLoader());
        // Requested as a library binding that need not have injections, so a BaseActivity with no
        // injected members still links.
        supertype = (Binding<BaseActivity>)
                linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", RegisterStepPhoneActivity.class,
                        getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are member-injection dependencies only, because get itself calls the constructor
        // directly.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override public RegisterStepPhoneActivity get() {
        RegisterStepPhoneActivity result = new RegisterStepPhoneActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(RegisterStepPhoneActivity object) {
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
