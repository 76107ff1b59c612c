/*
 * Wires a Router, AppSchedulers, a SubstanceInteractor and a SelectRepository into
 * RecognizingResultsPresenter. The factory holds one provider per dependency. get forwards them to
 * the static provideInstance, which resolves each provider once and calls the presenter
 * constructor, so repeated get calls never hand back the same presenter object. create mirrors the
 * constructor, and newRecognizingResultsPresenter accepts resolved values for direct construction.
 */
package com.beldevia.cosmetics.presentation.recognizing.results;

import com.beldevia.cosmetics.model.interactor.substance.SubstanceInteractor;
import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RecognizingResultsPresenter_Factory implements Factory<RecognizingResultsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<SubstanceInteractor> substanceInteractorProvider;

  private final Provider<SelectRepository> selectProvider;

  public RecognizingResultsPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SubstanceInteractor> substanceInteractorProvider,
      Provider<SelectRepository> selectProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.substanceInteractorProvider = substanceInteractorProvider;
    this.selectProvider = selectProvider;
  }

  @Override
  public RecognizingResultsPresenter get() {
    // Nothing is cached between calls. Whether the interactor or repository is shared across
    // presenters depends entirely on what those providers return.
    return provideInstance(routerProvider, schedulersProvider, substanceInteractorProvider, selectProvider);
  }

  public static RecognizingResultsPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SubstanceInteractor> substanceInteractorProvider,
      Provider<SelectRepository> selectProvider) {
    // The four providers are resolved in order: router, schedulers, interactor, selection. If any
    // get throws, the later ones are not called and no presenter is built.
    return new RecognizingResultsPresenter(routerProvider.get(), schedulersProvider.get(), substanceInteractorProvider.get(), selectProvider.get());
  }

  public static RecognizingResultsPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<SubstanceInteractor> substanceInteractorProvider,
      Provider<SelectRepository> selectProvider) {
    return new RecognizingResultsPresenter_Factory(routerProvider, schedulersProvider, substanceInteractorProvider, selectProvider);
  }

  public static RecognizingResultsPresenter newRecognizingResultsPresenter(Router router,
      AppSchedulers appSchedulers, SubstanceInteractor substanceInteractor,
      SelectRepository selectRepository) {
    return new RecognizingResultsPresenter(router, appSchedulers, substanceInteractor, selectRepository);
  }
}
