/*
 * Dagger binding for AddCertificateSeniorityActivity. attach looks up the NormalActionBar binding
 * and the member-injection binding of BaseActivity, getDependencies reports both, and
 * injectMembers fills actionBar before running BaseActivity's injection. get builds the activity
 * with its no-argument constructor and then injects it.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddCertificateSeniorityActivity$$InjectAdapter extends Binding<AddCertificateSeniorityActivity>
        implements Provider<AddCertificateSeniorityActivity>, MembersInjector<AddCertificateSeniorityActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public AddCertificateSeniorityActivity$$InjectAdapter() {
        // The first key names the provided type; the second, with its members/ prefix, names
        // member injection for that type.
        super("com.sellavio.app.ui.activity.personal.AddCertificateSeniorityActivity",
                "members/com.sellavio.app.ui.activity.personal.AddCertificateSeniorityActivity",
                false,
                AddCertificateSeniorityActivity.class
        );
    }

    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddCertificateSeniorityActivity.class,
                getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddCertificateSeniorityActivity.class,
                getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are listed as member-injection dependencies and none as a get dependency,
        // since the activity is built by its plain constructor.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    public AddCertificateSeniorityActivity get() {
        AddCertificateSeniorityActivity result = new AddCertificateSeniorityActivity();
        injectMembers(result);
        return result;
    }

    public void injectMembers(AddCertificateSeniorityActivity object) {
        // actionBar is the only field set here; fields declared on BaseActivity are filled by the
        // supertype binding.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

}
