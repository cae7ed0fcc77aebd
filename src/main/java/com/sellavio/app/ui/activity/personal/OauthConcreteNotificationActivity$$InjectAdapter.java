/*
 * Lets Dagger create and fill OauthConcreteNotificationActivity instances. attach must run first,
 * since it resolves the NormalActionBar binding and the BaseActivity members binding that get and
 * injectMembers use later. get only calls the no-argument constructor and then hands the new
 * object to injectMembers.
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
 * 用来injected名为OauthConcreteNotificationActivity的activity对象
 *
 */
public final class OauthConcreteNotificationActivity$$InjectAdapter extends Binding<OauthConcreteNotificationActivity>
        implements
        Provider<OauthConcreteNotificationActivity>,
        MembersInjector<OauthConcreteNotificationActivity> {

    private Binding<NormalActionBar> actionBar;
    private Binding<BaseActivity> supertype;

    public OauthConcreteNotificationActivity$$InjectAdapter() {
        // The provide key is the class name, and the members key adds the members/ prefix; false
        // means each get makes a new instance.
        super("com.sellavio.app.ui.activity.personal.OauthConcreteNotificationActivity",
                "members/com.sellavio.app.ui.activity.personal.OauthConcreteNotificationActivity",
                false,
                OauthConcreteNotificationActivity.class);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        actionBar = (Binding<NormalActionBar>) linker.requestBinding(
                "com.sellavio.app.ui.widget.NormalActionBar",
                OauthConcreteNotificationActivity.class,
                getClass().getClassLoader());
        // Requests BaseActivity's members binding so inherited fields are injected too; the two
        // flags are Dagger's mustHaveInjections and library arguments.
        supertype = (Binding<BaseActivity>) linker.requestBinding(
                "members/com.sellavio.app.ui.activity.BaseActivity",
                OauthConcreteNotificationActivity.class,
                getClass().getClassLoader(),
                false,
                true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectableBindingSet,
                                Set<Binding<?>> injectableMembersBindingSet) {
        // Both bindings are listed as members-injection dependencies so the graph can check them;
        // nothing goes into the constructor-injection set.
        injectableMembersBindingSet.add(actionBar);
        injectableMembersBindingSet.add(supertype);
    }

    @Override
    public OauthConcreteNotificationActivity get() {
        OauthConcreteNotificationActivity result = new OauthConcreteNotificationActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OauthConcreteNotificationActivity object) {
        // The subclass field is set first, then the superclass's members through the binding from
        // attach.
        object.actionBar = actionBar.get();
        supertype.injectMembers(object);
    }
}
