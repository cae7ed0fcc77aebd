/*
 * Supplies ReplyEvaluationActivity instances and fills their injected members through the Dagger 1
 * binding protocol. The linker first calls attach to resolve the NormalActionBar provider and the
 * BaseActivity members injector. getDependencies then reports both so the graph can be checked.
 * get builds a fresh activity and hands it to injectMembers, which sets actionBar before running
 * the superclass injection.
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
 * A {@code dagger.internal.Binding} for {@link ReplyEvaluationActivity}.
 * <p/>
 * Note: This class was generated. You should not change it.
 */
@SuppressWarnings("ALL")
public final class ReplyEvaluationActivity$$InjectAdapter extends Binding<ReplyEvaluationActivity>
        implements Provider<ReplyEvaluationActivity>, MembersInjector<ReplyEvaluationActivity> {
    /**
     * Resolved in attach; its get() supplies the value stored into the activity's actionBar field.
     */
    private Binding<NormalActionBar> actionBar;
    /**
     * Members injector for BaseActivity, so fields declared on the superclass are filled too.
     */
    private Binding<BaseActivity> supertype;

    public ReplyEvaluationActivity$$InjectAdapter() {
        // The provide key and the "members/" key name the same class; false marks the binding as
        // not a singleton, so each get() yields a new instance.
        super("com.sellavio.app.ui.activity.personal.ReplyEvaluationActivity", "members/com.sellavio.app.ui.activity.personal.ReplyEvaluationActivity", false, ReplyEvaluationActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", ReplyEvaluationActivity.class, getClass().getClassLoader());
        // The "members/" key requests BaseActivity's members injector rather than a provider for
        // it.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", ReplyEvaluationActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set only, since constructing the activity needs no injected
        // arguments.
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ReplyEvaluationActivity get() {
        ReplyEvaluationActivity result = new ReplyEvaluationActivity();
        // The new activity is not usable until injectMembers has run.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ReplyEvaluationActivity object) {
        // Own field first, then the superclass's fields; both must have been attached.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }

}
