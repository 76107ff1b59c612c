/*
 * Makes SplashPresenter objects from a Router, AppSchedulers and an AgreementInteractor. Building
 * the factory is cheap because it only keeps references to the three providers. The dependencies
 * themselves are resolved inside provideInstance on each get call, and each call yields a fresh
 * presenter. newSplashPresenter serves callers that hold concrete instances rather than providers.
 */
package com.beldevia.cosmetics.presentation.splash;

import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<AgreementInteractor> agreementInteractorProvider;

  public SplashPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.agreementInteractorProvider = agreementInteractorProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, agreementInteractorProvider);
  }

  public static SplashPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    // A null provider fails here rather than in the constructor. A wiring mistake therefore shows
    // up at the first get, not when the factory is created.
    return new SplashPresenter(routerProvider.get(), schedulersProvider.get(), agreementInteractorProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    return new SplashPresenter_Factory(routerProvider, schedulersProvider, agreementInteractorProvider);
  }

  public static SplashPresenter newSplashPresenter(Router router, AppSchedulers appSchedulers,
      AgreementInteractor agreementInteractor) {
    return new SplashPresenter(router, appSchedulers, agreementInteractor);
  }
}
