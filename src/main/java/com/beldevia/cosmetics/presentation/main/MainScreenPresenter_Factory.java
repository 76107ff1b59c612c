/*
 * Builds MainScreenPresenter for Dagger from a Cicerone Router, AppSchedulers, a ResourceManager,
 * a SelectRepository and a BillingRepository. Providers are kept from construction and only
 * resolved when get calls the static provideInstance, so each get yields a new presenter with
 * freshly requested dependencies. It shares the SelectRepository and BillingRepository types with
 * LaunchPresenter's factory, and whether both screens see the same repository objects depends on
 * the providers handed in, not on anything here.
 */
package com.beldevia.cosmetics.presentation.main;

import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.repository.billing.BillingRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;
import com.beldevia.cosmetics.model.system.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  /**
   * Unlike LaunchPresenter's factory, this one takes a ResourceManager in place of a
   * TutorialInteractor, delivered through its own provider like the others.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SelectRepository> selectRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public MainScreenPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SelectRepository> selectRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public MainScreenPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, resourceManagerProvider, selectRepositoryProvider, billingRepositoryProvider);
  }

  public static MainScreenPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SelectRepository> selectRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    // Resolution order is router, schedulers, resource manager, select repository, billing
    // repository; an exception from any provider aborts the call before the presenter is
    // constructed.
    return new MainScreenPresenter(routerProvider.get(), schedulersProvider.get(), resourceManagerProvider.get(), selectRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static MainScreenPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SelectRepository> selectRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new MainScreenPresenter_Factory(routerProvider, schedulersProvider, resourceManagerProvider, selectRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * Direct path that bypasses providers, for callers that already hold all five dependencies.
   */
  public static MainScreenPresenter newMainScreenPresenter(Router router, AppSchedulers schedulers,
      ResourceManager resourceManager, SelectRepository selectRepository,
      BillingRepository billingRepository) {
    return new MainScreenPresenter(router, schedulers, resourceManager, selectRepository, billingRepository);
  }
}
