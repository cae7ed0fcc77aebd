/*
 * Dagger binding that builds and fills AddCertificateGraduationActivity. attach looks up the
 * NormalActionBar binding and the members binding of BaseActivity, and getDependencies reports
 * both as member-injection needs. get and injectMembers set actionBar, then let the BaseActivity
 * binding fill the inherited fields. attach must run before get or injectMembers, since both
 * binding fields stay null until then.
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
 * A Binding representation of members/com.sellavio.app.ui.activity.personal.AddCertificateGraduationActivity.
 * This binding inherits implementation bindings for com.sellavio.app.ui.activity.BaseActivity.
 *
 */
public final class AddCertificateGraduationActivity$$InjectAdapter extends Binding<AddCertificateGraduationActivity> implements Provider<AddCertificateGraduationActivity>, MembersInjector<AddCertificateGraduationActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public AddCertificateGraduationActivity$$InjectAdapter() {
        super("com.sellavio.app.ui.activity.personal.AddCertificateGraduationActivity", "members/com.sellavio.app.ui.activity.personal.AddCertificateGraduationActivity", false, AddCertificateGraduationActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddCertificateGraduationActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddCertificateGraduationActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go in the member-injection set; neither is needed for construction, since the
        // activity is made with a no-argument constructor.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddCertificateGraduationActivity get() {
        AddCertificateGraduationActivity result = new AddCertificateGraduationActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddCertificateGraduationActivity object) {
        // The class's own field is set first, then the supertype binding fills BaseActivity's
        // injected fields on the same object.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

}
