/*
 * Fills the navigationHolder and router fields of an already constructed MainActivity from two
 * providers. injectMembers resolves the NavigatorHolder first, then the Router, and assigns each
 * through the static helpers, which other code can also call with ready values.
 */
package com.beldevia.cosmetics.ui.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  private final Provider<Router> routerProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> navigationHolderProvider,
      Provider<Router> routerProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider, Provider<Router> routerProvider) {
    return new MainActivity_MembersInjector(navigationHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectNavigationHolder(instance, navigationHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectNavigationHolder(MainActivity instance,
      NavigatorHolder navigationHolder) {
    // This is a plain field assignment, so the field must not be private; any previous value is
    // overwritten without checks.
    instance.navigationHolder = navigationHolder;
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }
}
