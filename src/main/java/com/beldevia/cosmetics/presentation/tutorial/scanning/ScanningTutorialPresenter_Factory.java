/*
 * Creates ScanningTutorialPresenter objects for Dagger from providers of a Router, AppSchedulers
 * and a TutorialInteractor. get() forwards the stored providers to provideInstance, which resolves
 * them and constructs a new presenter each time. create() builds the factory around providers, and
 * newScanningTutorialPresenter accepts already resolved values.
 */
package com.beldevia.cosmetics.presentation.tutorial.scanning;

import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ScanningTutorialPresenter_Factory implements Factory<ScanningTutorialPresenter> {
  /**
   * Fields hold providers rather than values, so dependencies are fetched on every get() call
   * instead of once when the factory is constructed.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  public ScanningTutorialPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
  }

  @Override
  public ScanningTutorialPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, tutorialInteractorProvider);
  }

  public static ScanningTutorialPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider) {
    // Argument order must match the presenter constructor's signature; because the three types
    // differ, a mismatch is a compile error rather than a silent swap.
    return new ScanningTutorialPresenter(routerProvider.get(), schedulersProvider.get(), tutorialInteractorProvider.get());
  }

  public static ScanningTutorialPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider) {
    return new ScanningTutorialPresenter_Factory(routerProvider, schedulersProvider, tutorialInteractorProvider);
  }

  public static ScanningTutorialPresenter newScanningTutorialPresenter(Router router,
      AppSchedulers schedulers, TutorialInteractor tutorialInteractor) {
    return new ScanningTutorialPresenter(router, schedulers, tutorialInteractor);
  }
}
