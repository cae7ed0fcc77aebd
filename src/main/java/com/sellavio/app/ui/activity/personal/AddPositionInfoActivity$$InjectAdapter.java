/*
 * Dagger binding that both creates AddPositionInfoActivity and fills its injected fields. attach
 * must run first: it asks the Linker for the NormalActionBar binding and for the members binding
 * of BaseActivity. getDependencies then reports both as member-injection dependencies, and
 * injectMembers sets actionBar before passing the same instance to the BaseActivity binding for
 * its inherited fields.
 */
package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddPositionInfoActivity$$InjectAdapter extends Binding<AddPositionInfoActivity> implements Provider<AddPositionInfoActivity>, MembersInjector<AddPositionInfoActivity> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public AddPositionInfoActivity$$InjectAdapter() {
        // The first key provides the activity and the second injects its members; false marks the
        // binding as not a singleton, so each get builds a new instance.
        super("com.sellavio.app.ui.activity.personal.AddPositionInfoActivity", "members/com.sellavio.app.ui.activity.personal.AddPositionInfoActivity", false, AddPositionInfoActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        this.actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", AddPositionInfoActivity.class, getClass().getClassLoader());
        // The trailing false and true let this members binding be requested even when BaseActivity
        // has no injections of its own, and mark it as coming from a library.
        this.supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", AddPositionInfoActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.actionBar);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public AddPositionInfoActivity get() {
        AddPositionInfoActivity addPositionInfoActivity = new AddPositionInfoActivity();
        injectMembers(addPositionInfoActivity);
        return addPositionInfoActivity;
    }

    @Override
    public void injectMembers(AddPositionInfoActivity addPositionInfoActivity) {
        addPositionInfoActivity.actionBar = this.actionBar.get();
        // The subclass field is set first, and then inherited fields are injected; both bindings
        // are null until attach has run.
        this.supertype.injectMembers(addPositionInfoActivity);
    }
}
