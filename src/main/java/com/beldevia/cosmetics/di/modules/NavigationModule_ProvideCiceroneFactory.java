/*
 * Supplies a Cicerone<Router> by calling NavigationModule.provideCicerone and throws
 * NullPointerException if that returns null. Each get calls provideCicerone again and keeps no
 * result. Nothing in this class makes the Router and NavigatorHolder share one Cicerone.
 */
package com.beldevia.cosmetics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  private final NavigationModule module;

  public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideInstance(module);
  }

  public static Cicerone<Router> provideInstance(NavigationModule module) {
    return proxyProvideCicerone(module);
  }

  public static NavigationModule_ProvideCiceroneFactory create(NavigationModule module) {
    return new NavigationModule_ProvideCiceroneFactory(module);
  }

  public static Cicerone<Router> proxyProvideCicerone(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
