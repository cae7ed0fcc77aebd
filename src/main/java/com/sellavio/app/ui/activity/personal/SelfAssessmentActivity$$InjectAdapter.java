/*
 * Dagger binding that builds and field-injects SelfAssessmentActivity. attach resolves a provider
 * binding for NormalActionBar and the members-injection binding of BaseActivity from the linker.
 * getDependencies lists both as members-injection dependencies, and get creates a new activity and
 * injects it. injectMembers sets actionBar, then passes the object to the BaseActivity binding so
 * its inherited fields are filled as well. attach must run before get or injectMembers, since both
 * binding fields are null until it does.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SelfAssessmentActivity$$InjectAdapter extends Binding<SelfAssessmentActivity> implements Provider<SelfAssessmentActivity>, MembersInjector<SelfAssessmentActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public SelfAssessmentActivity$$InjectAdapter() {
        super("com.sellavio.app.ui.activity.personal.SelfAssessmentActivity", "members/com.sellavio.app.ui.activity.personal.SelfAssessmentActivity", false, SelfAssessmentActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", SelfAssessmentActivity.class, getClass().getClassLoader());
        // The "members/" key requests BaseActivity's field injector rather than a provider, so
        // injectMembers can fill the inherited fields.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", SelfAssessmentActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SelfAssessmentActivity get() {
        SelfAssessmentActivity result = new SelfAssessmentActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SelfAssessmentActivity object) {
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
