/*
 * Registers the single @Provides method of AndroidModule with the Dagger 1 object graph under the
 * ForApplication-qualified Context key. The nested adapter keeps the module instance given to
 * getBindings and calls provideApplicationContext whenever get() runs.
 */
package com.sellavio.app.mode;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Adapter that registers the {@code @Provides} bindings of {@link AndroidModule}.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  /**
   * No injectable types are listed, so this module only supplies bindings and cannot be the target
   * of inject().
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AndroidModule$$ModuleAdapter() {
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup bindings, AndroidModule module) {
    bindings.contributeProvidesBinding("@com.sellavio.app.mode.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link AndroidModule#provideApplicationContext()}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final AndroidModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
      // True marks the binding as a singleton, which matches the @Singleton annotation on the
      // module method.
      super("@com.sellavio.app.mode.ForApplication()/android.content.Context", true, "com.sellavio.app.mode.AndroidModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }
}
