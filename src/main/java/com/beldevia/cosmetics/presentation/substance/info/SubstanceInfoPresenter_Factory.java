/*
 * Produces SubstanceInfoPresenter objects from a Router, AppSchedulers and a SelectRepository. The
 * three providers are kept for the factory's lifetime and queried only when get runs, through
 * provideInstance. Every get therefore returns a newly constructed presenter.
 * newSubstanceInfoPresenter offers the same construction without providers.
 */
package com.beldevia.cosmetics.presentation.substance.info;

import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SubstanceInfoPresenter_Factory implements Factory<SubstanceInfoPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  /**
   * Although the field is named selectionRepositoryProvider, its type is SelectRepository, and its
   * value goes to the presenter's third constructor parameter.
   */
  private final Provider<SelectRepository> selectionRepositoryProvider;

  public SubstanceInfoPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SelectRepository> selectionRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SubstanceInfoPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, selectionRepositoryProvider);
  }

  public static SubstanceInfoPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SelectRepository> selectionRepositoryProvider) {
    // If the selection provider yields null, the presenter still receives it, because nothing in
    // this factory checks resolved values.
    return new SubstanceInfoPresenter(routerProvider.get(), schedulersProvider.get(), selectionRepositoryProvider.get());
  }

  public static SubstanceInfoPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SelectRepository> selectionRepositoryProvider) {
    return new SubstanceInfoPresenter_Factory(routerProvider, schedulersProvider, selectionRepositoryProvider);
  }

  public static SubstanceInfoPresenter newSubstanceInfoPresenter(Router router,
      AppSchedulers appSchedulers, SelectRepository selectRepository) {
    return new SubstanceInfoPresenter(router, appSchedulers, selectRepository);
  }
}
