/*
 * Builds ConditionPresenter instances for Dagger from providers of a Router, AppSchedulers and
 * AgreementInteractor. get() hands the stored providers to provideInstance, which asks each
 * provider for a value on every call and passes them to the presenter constructor, so each get()
 * builds a new presenter. create wraps providers in a factory, and newConditionPresenter builds a
 * presenter from dependencies already in hand.
 */
package com.beldevia.cosmetics.condition;

import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ConditionPresenter_Factory implements Factory<ConditionPresenter> {
  /**
   * The providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<AgreementInteractor> agreementInteractorProvider;

  public ConditionPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.agreementInteractorProvider = agreementInteractorProvider;
  }

  @Override
  public ConditionPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, agreementInteractorProvider);
  }

  public static ConditionPresenter provideInstance(
      Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    // No result is cached here; whether dependencies are shared depends only on what each provider
    // returns.
    return new ConditionPresenter(
        routerProvider.get(), schedulersProvider.get(), agreementInteractorProvider.get());
  }

  public static ConditionPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AgreementInteractor> agreementInteractorProvider) {
    return new ConditionPresenter_Factory(
        routerProvider, schedulersProvider, agreementInteractorProvider);
  }

  /**
   * Skips providers entirely, taking dependencies already resolved by the caller.
   */
  public static ConditionPresenter newConditionPresenter(
      Router router,
      AppSchedulers schedulers,
      AgreementInteractor agreementInteractor) {
    return new ConditionPresenter(router, schedulers, agreementInteractor);
  }
}
