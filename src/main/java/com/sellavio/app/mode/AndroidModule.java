/*
 * Keeps the SellavioApplication passed in at construction and exposes it as the application-wide
 * Context, bound once per graph under the ForApplication qualifier.
 */
package com.sellavio.app.mode;

import android.content.Context;

import com.sellavio.app.ui.app.SellavioApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides application-level dependencies.
 */
@Module(library = true)
public class AndroidModule {
  private final SellavioApplication application;

  public AndroidModule(SellavioApplication application) {
    this.application = application;
  }

  @Provides @Singleton @ForApplication Context provideApplicationContext() {
    return application;
  }
}
