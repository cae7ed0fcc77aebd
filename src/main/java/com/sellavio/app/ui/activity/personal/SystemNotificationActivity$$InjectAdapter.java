/*
 * Supplies and injects SystemNotificationActivity through Dagger. attach looks up a binding for
 * NormalActionBar and a members-only binding for BaseActivity. getDependencies reports both as
 * members-injection dependencies. injectMembers fills the activity's actionBar field and then
 * hands the object to the BaseActivity binding. attach must run first, because both binding fields
 * stay null until it does.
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
 * A Dagger Adapter for com.sellavio.app.ui.activity.personal.SystemNotificationActivity
 */
public final class SystemNotificationActivity$$InjectAdapter extends Binding<SystemNotificationActivity> implements Provider<SystemNotificationActivity>, MembersInjector<SystemNotificationActivity> {
	private Binding<NormalActionBar> actionBar;
	private Binding<BaseActivity> supertype;

	/**
	 * Both the provide key and the "members/" key name the activity, and false marks the binding
	 * as not a singleton.
	 */
	public SystemNotificationActivity$$InjectAdapter() {
		super("com.sellavio.app.ui.activity.personal.SystemNotificationActivity", "members/com.sellavio.app.ui.activity.personal.SystemNotificationActivity", false, SystemNotificationActivity.class);
	}
	
	@Override
	public void attach(Linker linker) {
		actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", SystemNotificationActivity.class, getClass().getClassLoader());
		// This is a "members/" key, so only BaseActivity's injectable fields are filled; no
		// BaseActivity instance is created.
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", SystemNotificationActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both bindings go into the members set and none into the get set, because get() builds
		// the activity with a no-argument constructor.
		injectMembersBindings.add(actionBar);
		injectMembersBindings.add(supertype);
	}

	@Override
	public SystemNotificationActivity get() {
		SystemNotificationActivity result = new SystemNotificationActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(SystemNotificationActivity object) {
		// The subclass field is set before the BaseActivity members are injected; the two steps
		// write separate fields.
		object.actionBar = actionBar.get();
		supertype.injectMembers(object);
	}

}
