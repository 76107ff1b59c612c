/*
 * Yields the Router by resolving a Cicerone<Router> from its provider and handing it to
 * NavigationModule.provideRouter. The Cicerone is fetched again on each get, so sharing it with
 * the navigator holder relies on that provider returning the same object. A null Router triggers a
 * NullPointerException with the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigationModule_ProvideRouterFactory(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static Router provideInstance(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    // The provider is resolved before the module method runs, so any failure while building the
    // Cicerone surfaces here first and provideRouter is never reached.
    return proxyProvideRouter(module, ciceroneProvider.get());
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideRouterFactory(module, ciceroneProvider);
  }

  public static Router proxyProvideRouter(NavigationModule instance, Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(instance.provideRouter(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
