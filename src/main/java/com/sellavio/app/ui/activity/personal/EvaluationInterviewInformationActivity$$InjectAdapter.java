/*
 * Dagger binding that creates and injects EvaluationInterviewInformationActivity. attach looks up
 * two bindings through the Linker, getDependencies exposes them, and get or injectMembers fill an
 * activity. attach has to run first, because both later calls read the binding fields it assigns.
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
 * dagger 注入组件
 */
public final class EvaluationInterviewInformationActivity$$InjectAdapter extends
		Binding<EvaluationInterviewInformationActivity> implements
		Provider<EvaluationInterviewInformationActivity>,
		MembersInjector<EvaluationInterviewInformationActivity> {
	/**
	 * Assigned in attach; provides the NormalActionBar placed into the activity's actionBar field.
	 */
	private Binding<NormalActionBar> actionBar;
	/**
	 * Members-only binding for BaseActivity, which injects superclass fields after actionBar is
	 * set.
	 */
	private Binding<BaseActivity> supertype;

	public EvaluationInterviewInformationActivity$$InjectAdapter() {
		// Declares a provide key and a "members/" key with no singleton scope, so every get()
		// builds a fresh activity.
		super("com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity", "members/com.sellavio.app.ui.activity.personal.EvaluationInterviewInformationActivity", false, EvaluationInterviewInformationActivity.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", EvaluationInterviewInformationActivity.class, getClass().getClassLoader());
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", EvaluationInterviewInformationActivity.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Listed only as members-injection dependencies, since get() needs no constructor
		// arguments.
		injectMembersBindings.add(actionBar);
		injectMembersBindings.add(supertype);
	}

	@Override
	public EvaluationInterviewInformationActivity get() {
		EvaluationInterviewInformationActivity result = new EvaluationInterviewInformationActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(EvaluationInterviewInformationActivity object) {
		object.actionBar = actionBar.get();
		supertype.injectMembers(object);
	}

}
