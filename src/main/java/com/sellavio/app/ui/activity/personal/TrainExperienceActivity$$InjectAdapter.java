/*
 * Supplies and injects TrainExperienceActivity through Dagger. attach resolves a NormalActionBar
 * binding and a members-only BaseActivity binding, and getDependencies reports both as members
 * dependencies. injectMembers sets the actionBar field and then lets the BaseActivity binding fill
 * inherited fields. get() builds the activity with its no-argument constructor and injects it.
 * attach must run before get or injectMembers, because both binding fields are null until then.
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
 * A Dagger Adapter for com.sellavio.app.ui.activity.personal.TrainExperienceActivity
 */
public final class TrainExperienceActivity$$InjectAdapter extends Binding<TrainExperienceActivity> implements Provider<TrainExperienceActivity>, MembersInjector<TrainExperienceActivity> {
	private Binding<NormalActionBar> actionBar;
	private Binding<BaseActivity> supertype;

	public TrainExperienceActivity$$InjectAdapter() {
		// The provide key and the "members/" key both name the activity, and false marks the
		// binding as not a singleton.
		super("com.sellavio.app.ui.activity.personal.TrainExperienceActivity", "members/com.sellavio.app.ui.activity.personal.TrainExperienceActivity", false, TrainExperienceActivity.class);
	}
	
	@Override
	public void attach(Linker linker) {
		actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", TrainExperienceActivity.class, getClass().getClassLoader());
		// This is a "members/" key, so only BaseActivity's injectable fields are filled and no
		// BaseActivity instance is created.
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", TrainExperienceActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Nothing goes into getBindings, because get() needs no constructor arguments.
		injectMembersBindings.add(actionBar);
		injectMembersBindings.add(supertype);
	}

	@Override
	public TrainExperienceActivity get() {
		TrainExperienceActivity result = new TrainExperienceActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(TrainExperienceActivity object) {
		// The subclass field is assigned first, then the BaseActivity members are injected.
		object.actionBar = actionBar.get();
		supertype.injectMembers(object);
	}

}
