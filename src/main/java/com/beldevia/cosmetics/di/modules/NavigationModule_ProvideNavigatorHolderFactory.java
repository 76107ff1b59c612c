/*
 * Builds a NavigatorHolder in two steps: it first pulls a Cicerone<Router> from the injected
 * provider, then passes it to NavigationModule.provideNavigatorHolder. The provider is asked on
 * every get, so the holder comes from whatever Cicerone that provider returns at that moment. A
 * null holder raises NullPointerException.
 */
package com.beldevia.cosmetics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  /**
   * Resolved lazily: get is called on it inside provideInstance, never at construction.
   */
  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static NavigatorHolder provideInstance(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return proxyProvideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module, ciceroneProvider);
  }

  /**
   * Takes an already-resolved Cicerone, so a caller can bypass the provider; the same null check
   * still applies.
   */
  public static NavigatorHolder proxyProvideNavigatorHolder(NavigationModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNull(instance.provideNavigatorHolder(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
