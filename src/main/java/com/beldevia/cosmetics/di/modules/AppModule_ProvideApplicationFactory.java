/*
 * Exposes AppModule.provideApplication() as a Dagger Factory. get(), provideInstance() and
 * proxyProvideApplication() form one chain that calls the module on every request and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the App the module was built with.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<App> {
  /**
   * No App is cached here, so each get() asks the module again.
   */
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideInstance(module);
  }

  public static App provideInstance(AppModule module) {
    return proxyProvideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static App proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
