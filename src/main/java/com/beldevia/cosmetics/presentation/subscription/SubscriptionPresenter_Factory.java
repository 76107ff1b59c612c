/*
 * Assembles SubscriptionPresenter objects from five dependencies: a Router, AppSchedulers, a
 * ResourceManager, a BillingRepository and a SelectRepository. The factory keeps one provider per
 * dependency and resolves all five each time get is called, building a new presenter per call.
 * Whoever calls get therefore decides how long each presenter lives. create is a static alias for
 * the constructor, and newSubscriptionPresenter constructs a presenter directly from resolved
 * values.
 */
package com.beldevia.cosmetics.presentation.subscription;

import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.repository.billing.BillingRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;
import com.beldevia.cosmetics.model.system.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<SelectRepository> selectRepositoryProvider;

  /**
   * Parameters follow the presenter constructor's order. Keeping the constructor, create,
   * provideInstance and newSubscriptionPresenter in that same order avoids mismatches when a
   * dependency changes.
   */
  public SubscriptionPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // get holds no state beyond the five providers, so it can be called repeatedly. Each call pays
    // the full cost of resolving every dependency.
    return provideInstance(routerProvider, schedulersProvider, resourceManagerProvider, billingRepositoryProvider, selectRepositoryProvider);
  }

  public static SubscriptionPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    // Resolution runs left to right, router first and selection repository last. An exception from
    // any provider stops the remaining ones, and no presenter is returned.
    return new SubscriptionPresenter(routerProvider.get(), schedulersProvider.get(), resourceManagerProvider.get(), billingRepositoryProvider.get(), selectRepositoryProvider.get());
  }

  public static SubscriptionPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    return new SubscriptionPresenter_Factory(routerProvider, schedulersProvider, resourceManagerProvider, billingRepositoryProvider, selectRepositoryProvider);
  }

  public static SubscriptionPresenter newSubscriptionPresenter(Router router,
      AppSchedulers appSchedulers, ResourceManager resourceManager,
      BillingRepository billingRepository, SelectRepository selectRepository) {
    return new SubscriptionPresenter(router, appSchedulers, resourceManager, billingRepository, selectRepository);
  }
}
