/*
 * Lets Dagger create and fill ManageResumeActivity instances. The linker first calls attach, which
 * resolves the NormalActionBar binding and the BaseActivity members binding. getDependencies
 * reports both as members-injection needs. get makes a fresh activity and hands it to
 * injectMembers, which sets actionBar and then lets the BaseActivity binding fill the inherited
 * fields.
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
 * Used internally by Dagger to inject instances of the
 * {@link ManageResumeActivity}.
 */
public final class ManageResumeActivity$$InjectAdapter extends Binding<ManageResumeActivity>
		implements
			Provider<ManageResumeActivity>,
			MembersInjector<ManageResumeActivity> {
	private Binding<NormalActionBar> actionBar;
	private Binding<BaseActivity> supertype;

	public ManageResumeActivity$$InjectAdapter() {
		// The provide key is the class name, and the members key adds the members/ prefix; false
		// means each get builds a new instance.
		super(
				"com.sellavio.app.ui.activity.personal.ManageResumeActivity",
				"members/com.sellavio.app.ui.activity.personal.ManageResumeActivity",
				false, ManageResumeActivity.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		actionBar = (Binding<NormalActionBar>) linker.requestBinding(
				"com.sellavio.app.ui.widget.NormalActionBar",
				ManageResumeActivity.class, getClass().getClassLoader());
		// The last two flags are Dagger's mustHaveInjections and library arguments for the
		// superclass members binding.
		supertype = (Binding<BaseActivity>) linker.requestBinding(
				"members/com.sellavio.app.ui.activity.BaseActivity",
				ManageResumeActivity.class, getClass().getClassLoader(), false,
				true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> injectableBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(actionBar);
		injectMembersBindings.add(supertype);
	}

	@Override
	public ManageResumeActivity get() {
		ManageResumeActivity result = new ManageResumeActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ManageResumeActivity object) {
		object.actionBar = actionBar.get();
		// The subclass field is set first, then the inherited members through the binding
		// requested in attach.
		supertype.injectMembers(object);
	}
}
