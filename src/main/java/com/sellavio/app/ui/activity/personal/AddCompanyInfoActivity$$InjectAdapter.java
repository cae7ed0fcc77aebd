/*
 * Dagger binding that builds AddCompanyInfoActivity instances and fills their injected fields.
 * attach looks up one binding for the NormalActionBar and one for the members of BaseActivity, and
 * getDependencies reports both as members-injection dependencies. get creates a new activity and
 * passes it through injectMembers. attach must run before get or injectMembers, because both read
 * the bindings it stores.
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
 * A class representing dependency between consumer class and its dependency, which is the __injectee__ in terms of
 * injection.
 *
 * @see javax.inject.Inject
 *
 */
public final class AddCompanyInfoActivity$$InjectAdapter extends Binding<AddCompanyInfoActivity> implements Provider<AddCompanyInfoActivity>, MembersInjector<AddCompanyInfoActivity> {

    private Binding<NormalActionBar> actionBar;

    private Binding<BaseActivity> supertype;

    /**
     * Creates a new instance of this class and specify attributes of the key.
     *
     */
    public AddCompanyInfoActivity$$InjectAdapter() {
        // The first key provides the activity and the second injects its members; the false flag
        // means no single shared instance is kept.
        super("com.sellavio.app.ui.activity.personal.AddCompanyInfoActivity", "members/com.sellavio.app.ui.activity.personal.AddCompanyInfoActivity", false, AddCompanyInfoActivity.class);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddCompanyInfoActivity.class, getClass().getClassLoader());
        // Asks for BaseActivity's members binding so that fields declared on the superclass are
        // also injected.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddCompanyInfoActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public AddCompanyInfoActivity get() {
        AddCompanyInfoActivity result = new AddCompanyInfoActivity();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void injectMembers(AddCompanyInfoActivity object) {
        // The activity's own field is set first, then the superclass fields are filled through the
        // BaseActivity binding.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

}
