/*
 * Lets the dependency injector create and fill a BusinessCardsActivity. attach resolves the
 * NormalActionBar binding and the BaseActivity members binding, and get and injectMembers depend
 * on those fields being set, so attach has to come first. getDependencies reports both as member
 * dependencies.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BusinessCardsActivity$$InjectAdapter extends Binding<BusinessCardsActivity>
        implements Provider<BusinessCardsActivity>, MembersInjector<BusinessCardsActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public BusinessCardsActivity$$InjectAdapter() {
        // The plain key provides new activities and the members/ key injects into existing ones;
        // false means no instance is cached between get calls.
        super("com.sellavio.app.ui.activity.personal.BusinessCardsActivity", "members/com.sellavio.app.ui.activity.personal.BusinessCardsActivity", false, BusinessCardsActivity.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        Class<BusinessCardsActivity> cls = BusinessCardsActivity.class;
        Linker activeLinker = linker;
        this.actionBar = (Binding<NormalActionBar>) activeLinker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", cls, getClass().getClassLoader());
        // Requesting the members-only binding fills BaseActivity's injected fields on this same
        // object, with relaxed linker checks given by the two flags.
        this.supertype = (Binding<BaseActivity>) activeLinker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", BusinessCardsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        Set<Binding<?>> memberBindings = injectMembersBindings;
        // Listed as member dependencies only, since neither is needed to construct the activity.
        memberBindings.add(this.actionBar);
        memberBindings.add(this.supertype);
    }

    @Override // javax.inject.Provider
    public BusinessCardsActivity get() {
        BusinessCardsActivity businessCardsActivity = new BusinessCardsActivity();
        injectMembers(businessCardsActivity);
        return businessCardsActivity;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BusinessCardsActivity businessCardsActivity) {
        BusinessCardsActivity target = businessCardsActivity;
        // The subclass field is set before the supertype injection runs on the same target.
        target.actionBar = this.actionBar.get();
        this.supertype.injectMembers(target);
    }
}
