/*
 * Creates RecognizingPresenter objects from providers of a Router, AppSchedulers and a
 * SelectRepository. The providers are stored unchecked when the factory is built and are resolved
 * lazily: nothing is looked up until get runs. Each get then queries every provider once and
 * returns a new presenter. The static newRecognizingPresenter is the provider-free route that
 * takes concrete values.
 */
package com.beldevia.cosmetics.presentation.recognizing;

import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RecognizingPresenter_Factory implements Factory<RecognizingPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  /**
   * This is the same SelectRepository dependency that other factories in this package tree call
   * selectRepositoryProvider. The field name has no effect on wiring, which follows constructor
   * position.
   */
  private final Provider<SelectRepository> selectProvider;

  public RecognizingPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider, Provider<SelectRepository> selectProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.selectProvider = selectProvider;
  }

  @Override
  public RecognizingPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, selectProvider);
  }

  public static RecognizingPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider, Provider<SelectRepository> selectProvider) {
    return new RecognizingPresenter(routerProvider.get(), schedulersProvider.get(), selectProvider.get());
  }

  public static RecognizingPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider, Provider<SelectRepository> selectProvider) {
    return new RecognizingPresenter_Factory(routerProvider, schedulersProvider, selectProvider);
  }

  public static RecognizingPresenter newRecognizingPresenter(Router router,
      AppSchedulers appSchedulers, SelectRepository selectRepository) {
    return new RecognizingPresenter(router, appSchedulers, selectRepository);
  }
}
