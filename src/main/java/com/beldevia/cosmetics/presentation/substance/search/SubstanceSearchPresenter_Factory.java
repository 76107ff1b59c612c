/*
 * Builds SubstanceSearchPresenter objects for Dagger from four providers: a Router, AppSchedulers,
 * a SubstanceInteractor and a SelectRepository. The factory only stores the providers, and each
 * get() call resolves all four through provideInstance and passes them to a new presenter, so no
 * presenter is cached here. create() wraps providers in a factory, while
 * newSubstanceSearchPresenter skips providers for callers that already hold the four objects.
 */
package com.beldevia.cosmetics.presentation.substance.search;

import com.beldevia.cosmetics.model.interactor.substance.SubstanceInteractor;
import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SubstanceSearchPresenter_Factory implements Factory<SubstanceSearchPresenter> {
  /**
   * Providers are kept unresolved so that each dependency is fetched when get() runs, not when the
   * factory is built.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<SubstanceInteractor> substanceInteractorProvider;

  private final Provider<SelectRepository> selectRepositoryProvider;

  public SubstanceSearchPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SubstanceInteractor> substanceInteractorProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.substanceInteractorProvider = substanceInteractorProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
  }

  @Override
  public SubstanceSearchPresenter get() {
    // Every call yields a distinct presenter; whether presenters share their dependencies depends
    // on what each provider returns.
    return provideInstance(routerProvider, schedulersProvider, substanceInteractorProvider, selectRepositoryProvider);
  }

  public static SubstanceSearchPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SubstanceInteractor> substanceInteractorProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are queried in constructor order
    // (router, schedulers, interactor, repository), and a null provider fails with
    // NullPointerException before the presenter is built.
    return new SubstanceSearchPresenter(routerProvider.get(), schedulersProvider.get(), substanceInteractorProvider.get(), selectRepositoryProvider.get());
  }

  public static SubstanceSearchPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SubstanceInteractor> substanceInteractorProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    return new SubstanceSearchPresenter_Factory(routerProvider, schedulersProvider, substanceInteractorProvider, selectRepositoryProvider);
  }

  public static SubstanceSearchPresenter newSubstanceSearchPresenter(Router router,
      AppSchedulers schedulers, SubstanceInteractor substanceInteractor,
      SelectRepository selectRepository) {
    return new SubstanceSearchPresenter(router, schedulers, substanceInteractor, selectRepository);
  }
}
