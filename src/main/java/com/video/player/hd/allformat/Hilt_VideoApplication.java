/*
 * Hilt's application base. It holds one component manager whose supplier builds the singleton
 * Dagger component from this application's context. It then injects the application once when
 * onCreate runs.
 */
package com.video.player.hd.allformat;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for VideoApplication: builds the singleton component on first use and injects the
 * application in onCreate, before the subclass code runs.
 */
public abstract class Hilt_VideoApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the manager first needs the component, not when the application is
   * constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerVideoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_VideoApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are set by the time the subclass's
    // call to super returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeat calls do nothing, so the application is injected at most once.
    if (!injected) {
      injected = true;
      ((VideoApplication_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<VideoApplication>unsafeCast(this));
    }
  }
}
