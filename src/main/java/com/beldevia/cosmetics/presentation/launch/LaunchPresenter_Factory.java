/*
 * Supplies LaunchPresenter to Dagger by gathering five dependencies: a Cicerone Router,
 * AppSchedulers, a TutorialInteractor, a SelectRepository and a BillingRepository. The constructor
 * just stores the providers, and get forwards them to the static provideInstance, which resolves
 * each one and builds a new presenter. create mirrors the factory constructor, and
 * newLaunchPresenter mirrors the presenter's constructor for callers holding resolved values.
 */
package com.beldevia.cosmetics.presentation.launch;

import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor;
import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.repository.billing.BillingRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  /**
   * Supplies the SelectRepository passed fourth to the presenter.
   */
  private final Provider<SelectRepository> selectProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public LaunchPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<SelectRepository> selectProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
    this.selectProvider = selectProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public LaunchPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, tutorialInteractorProvider,
        selectProvider, billingRepositoryProvider);
  }

  public static LaunchPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<SelectRepository> selectProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    // Providers are resolved left to right, router first and billing repository last, so a
    // provider that throws stops the later ones from being called; all five types differ, so an
    // order that mismatched the constructor would fail to compile.
    return new LaunchPresenter(routerProvider.get(), schedulersProvider.get(), tutorialInteractorProvider.get(), selectProvider.get(), billingRepositoryProvider.get());
  }

  public static LaunchPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<SelectRepository> selectProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new LaunchPresenter_Factory(routerProvider, schedulersProvider, tutorialInteractorProvider, selectProvider, billingRepositoryProvider);
  }

  /**
   * Takes the same five values already resolved, in the same order that provideInstance passes
   * them.
   */
  public static LaunchPresenter newLaunchPresenter(Router router, AppSchedulers schedulers,
      TutorialInteractor tutorialInteractor, SelectRepository selectRepository,
      BillingRepository billingRepository) {
    return new LaunchPresenter(router, schedulers, tutorialInteractor, selectRepository, billingRepository);
  }
}
