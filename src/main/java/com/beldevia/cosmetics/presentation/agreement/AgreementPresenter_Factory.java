/*
 * Builds AgreementPresenter instances for Dagger from a Cicerone Router, AppSchedulers and an
 * AgreementInteractor. Providers are stored at construction and resolved lazily inside
 * provideInstance, which get delegates to, so no provider is called before the first get.
 * newAgreementPresenter offers the same construction with already-resolved arguments.
 */
package com.beldevia.cosmetics.presentation.agreement;

import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<AgreementInteractor> agreementInteractorProvider;

  public AgreementPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.agreementInteractorProvider = agreementInteractorProvider;
  }

  @Override
  public AgreementPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, agreementInteractorProvider);
  }

  public static AgreementPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    // Each call resolves router, schedulers and interactor in that order and constructs a separate
    // presenter; no instance is cached here.
    return new AgreementPresenter(routerProvider.get(), schedulersProvider.get(),
        agreementInteractorProvider.get());
  }

  public static AgreementPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    return new AgreementPresenter_Factory(routerProvider, schedulersProvider, agreementInteractorProvider);
  }

  /**
   * Unlike provideInstance, this path never touches a Provider, so it can be used where the caller
   * already holds concrete dependencies.
   */
  public static AgreementPresenter newAgreementPresenter(Router router, AppSchedulers schedulers,
      AgreementInteractor agreementInteractor) {
    return new AgreementPresenter(router, schedulers, agreementInteractor);
  }
}
