/*
 * Lets Dagger create and field-inject TestActivtiy. attach resolves the NormalActionBar binding
 * and BaseActivity's members binding, and getDependencies reports both as members-injection
 * dependencies. get and injectMembers then use them, setting actionBar and then delegating to the
 * parent's injection.
 */
package com.sellavio.app.ui.activity;

import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and member-injects TestActivtiy.
 */
public final class TestActivtiy$$InjectAdapter extends Binding<TestActivtiy> implements Provider<TestActivtiy>, MembersInjector<TestActivtiy> {
    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public TestActivtiy$$InjectAdapter() {
        // Registers one key for providing instances and a members/ key for injecting existing
        // ones; false means each get returns a fresh, unscoped instance.
        super("com.sellavio.app.ui.activity.TestActivtiy", "members/com.sellavio.app.ui.activity.TestActivtiy", false, TestActivtiy.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph
     */
    @Override
    public void attach(Linker linker) {
        Binding<?> parentBinding;

        actionBar = (Binding<NormalActionBar>) linker.requestBinding(
                "com.sellavio.app.ui.widget.NormalActionBar", TestActivtiy.class,
                getClass().getClassLoader());
        // The members/ key requests only BaseActivity's field injection, so inherited fields are
        // filled without building a BaseActivity.
        parentBinding = (Binding<BaseActivity>) linker.requestBinding(
                "members/com.sellavio.app.ui.activity.BaseActivity", TestActivtiy.class,
                getClass().getClassLoader(), false, true);
        supertype = (Binding<BaseActivity>) parentBinding;
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(actionBar);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a new, fully injected TestActivtiy.
     */
    @Override
    public TestActivtiy get() {
        TestActivtiy result = new TestActivtiy();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance.
     */
    @Override
    public void injectMembers(TestActivtiy object) {
        object.actionBar = actionBar.get();
        // Runs after actionBar is set so the parent binding fills the inherited fields; attach
        // must have run first or both bindings are null here.
        supertype.injectMembers(object);
    }
}
