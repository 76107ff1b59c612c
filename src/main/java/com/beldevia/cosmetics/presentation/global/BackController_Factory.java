/*
 * Produces BackController objects for Dagger, each wrapping the Router returned by the stored
 * provider at the moment get is called.
 */
package com.beldevia.cosmetics.presentation.global;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BackController_Factory implements Factory<BackController> {
  private final Provider<Router> routerProvider;

  public BackController_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BackController get() {
    return provideInstance(routerProvider);
  }

  public static BackController provideInstance(Provider<Router> routerProvider) {
    // A new BackController is created per call; whether controllers share a Router depends solely
    // on what the provider returns.
    return new BackController(routerProvider.get());
  }

  public static BackController_Factory create(Provider<Router> routerProvider) {
    return new BackController_Factory(routerProvider);
  }

  public static BackController newBackController(Router router) {
    return new BackController(router);
  }
}
