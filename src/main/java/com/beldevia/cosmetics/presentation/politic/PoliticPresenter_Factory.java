/*
 * Supplies PoliticPresenter objects built from a Router, AppSchedulers and a PoliticInteractor.
 * The constructor or create captures the three providers once, and every get call reads them
 * again. Each call therefore yields a separate presenter, wired with whatever the providers return
 * at that moment. newPoliticPresenter skips the providers for callers that already hold the
 * dependencies.
 */
package com.beldevia.cosmetics.presentation.politic;

import com.beldevia.cosmetics.model.interactor.politic.PoliticInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class PoliticPresenter_Factory implements Factory<PoliticPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<PoliticInteractor> politicInteractorProvider;

  public PoliticPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<PoliticInteractor> politicInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.politicInteractorProvider = politicInteractorProvider;
  }

  @Override
  public PoliticPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, politicInteractorProvider);
  }

  public static PoliticPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<PoliticInteractor> politicInteractorProvider) {
    // Java evaluates these get calls left to right, so the router is resolved before the
    // schedulers and the interactor. If one of them throws, the later providers are not asked and
    // no presenter is built.
    return new PoliticPresenter(routerProvider.get(), schedulersProvider.get(), politicInteractorProvider.get());
  }

  public static PoliticPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<PoliticInteractor> politicInteractorProvider) {
    return new PoliticPresenter_Factory(routerProvider, schedulersProvider, politicInteractorProvider);
  }

  public static PoliticPresenter newPoliticPresenter(Router router, AppSchedulers appSchedulers,
      PoliticInteractor politicInteractor) {
    return new PoliticPresenter(router, appSchedulers, politicInteractor);
  }
}
