/*
 * Lets the dependency injector create and fill a BasicInformationActivity. attach looks up
 * bindings for the injected NormalActionBar and for the members of BaseActivity, and
 * getDependencies reports both. get and injectMembers then use them, so attach must run first,
 * because both fields stay null until it does.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BasicInformationActivity$$InjectAdapter extends Binding<BasicInformationActivity>
        implements Provider<BasicInformationActivity>, MembersInjector<BasicInformationActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public BasicInformationActivity$$InjectAdapter() {
        // The first key is used to provide the activity and the members/ key to inject into an
        // existing one; false marks the binding as not a singleton, so get builds a new activity
        // each time.
        super("com.sellavio.app.ui.activity.personal.BasicInformationActivity", "members/com.sellavio.app.ui.activity.personal.BasicInformationActivity", false, BasicInformationActivity.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        Class<BasicInformationActivity> cls = BasicInformationActivity.class;
        Linker activeLinker = linker;
        this.actionBar = (Binding<NormalActionBar>) activeLinker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", cls, getClass().getClassLoader());
        // Only the members binding of BaseActivity is requested, so the superclass's injected
        // fields get filled without ever constructing a BaseActivity; the trailing flags relax the
        // checks the linker applies to it.
        this.supertype = (Binding<BaseActivity>) activeLinker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", BasicInformationActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        Set<Binding<?>> memberBindings = injectMembersBindings;
        // Both go into the members set because they are used only to fill fields of an existing
        // instance.
        memberBindings.add(this.actionBar);
        memberBindings.add(this.supertype);
    }

    @Override // javax.inject.Provider
    public BasicInformationActivity get() {
        BasicInformationActivity basicInformationActivity = new BasicInformationActivity();
        injectMembers(basicInformationActivity);
        return basicInformationActivity;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BasicInformationActivity basicInformationActivity) {
        BasicInformationActivity target = basicInformationActivity;
        // The activity's own field is filled first, then the BaseActivity fields through the
        // supertype binding.
        target.actionBar = this.actionBar.get();
        this.supertype.injectMembers(target);
    }
}
