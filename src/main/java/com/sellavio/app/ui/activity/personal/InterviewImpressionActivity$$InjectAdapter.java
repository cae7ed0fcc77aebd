package com.sellavio.app.ui.activity.personal;

import com.sellavio.app.ui.activity.BaseActivity;
import com.sellavio.app.ui.widget.NormalActionBar;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type, in this case an {@code Activity}.  This binding doesn't directly
 * create instances of the type.  Instead, it injects the fields of the {@link
 * InterviewImpressionActivity}.
 */
public final class InterviewImpressionActivity$$InjectAdapter extends Binding<InterviewImpressionActivity> implements Provider<InterviewImpressionActivity>, MembersInjector<InterviewImpressionActivity> {
  /**
   * Holds the NormalActionBar binding and the BaseActivity members binding, both resolved in
   * attach.
   */
  private Binding<NormalActionBar> actionBar;
  private Binding<BaseActivity> supertype;

  public InterviewImpressionActivity$$InjectAdapter() {
    // Keys for constructing the activity and for injecting its members; false means get() creates
    // a new instance each time.
    super("com.sellavio.app.ui.activity.personal.InterviewImpressionActivity", "members/com.sellavio.app.ui.activity.personal.InterviewImpressionActivity", false, InterviewImpressionActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requested by class name, so NormalActionBar must be bound in the object graph or linking
    // fails.
    actionBar = (Binding<NormalActionBar>) linker.requestBinding("com.sellavio.app.ui.widget.NormalActionBar", InterviewImpressionActivity.class, getClass().getClassLoader());
    // The "members/" key injects only the @Inject fields of BaseActivity and does not construct
    // one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.sellavio.app.ui.activity.BaseActivity", InterviewImpressionActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member dependencies only, because the activity uses its no-argument constructor.
    injectMembersBindings.add(actionBar);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance this binding is for.
   */
  @Override
  public InterviewImpressionActivity get() {
    InterviewImpressionActivity result = new InterviewImpressionActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, recursively inserting
   * dependencies for each field and recursively invoking {@link #injectMembers} for any superclasses.
   */
  @Override
  public void injectMembers(InterviewImpressionActivity object) {
    // This class's own field is set first, then the fields declared in BaseActivity.
    object.actionBar = actionBar.get();
    supertype.injectMembers(object);
  }

}
