/*
 * Builds MenuPresenter instances from a Router provider and a SelectRepository provider. The
 * constructor and create only store the providers. Each get call goes through provideInstance,
 * which pulls one value from each provider and constructs a new presenter. newMenuPresenter builds
 * a presenter directly from values the caller already holds.
 */
package com.beldevia.cosmetics.presentation.menu;

import com.beldevia.cosmetics.model.repository.SelectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<SelectRepository> selectRepositoryProvider;

  public MenuPresenter_Factory(Provider<Router> routerProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
  }

  @Override
  public MenuPresenter get() {
    return provideInstance(routerProvider, selectRepositoryProvider);
  }

  public static MenuPresenter provideInstance(Provider<Router> routerProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    // The providers are queried in argument order, router first. A null provider stored earlier
    // only fails here, with a NullPointerException.
    return new MenuPresenter(routerProvider.get(), selectRepositoryProvider.get());
  }

  public static MenuPresenter_Factory create(Provider<Router> routerProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    return new MenuPresenter_Factory(routerProvider, selectRepositoryProvider);
  }

  public static MenuPresenter newMenuPresenter(Router router, SelectRepository selectRepository) {
    return new MenuPresenter(router, selectRepository);
  }
}
