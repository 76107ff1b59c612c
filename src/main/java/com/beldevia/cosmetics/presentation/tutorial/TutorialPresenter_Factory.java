/*
 * Supplies TutorialPresenter instances to Dagger from providers of a Router, a TutorialInteractor
 * and a SelectRepository. The constructor only stores the providers; get() delegates to
 * provideInstance, which resolves each one and builds a fresh presenter per call.
 * newTutorialPresenter takes ready objects instead of providers, and create() wraps providers in a
 * new factory.
 */
package com.beldevia.cosmetics.presentation.tutorial;

import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor;
import com.beldevia.cosmetics.model.repository.SelectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  private final Provider<SelectRepository> selectRepositoryProvider;

  /**
   * Nothing is checked here, so a null provider surfaces only as a NullPointerException when get()
   * first resolves it.
   */
  public TutorialPresenter_Factory(Provider<Router> routerProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
  }

  @Override
  public TutorialPresenter get() {
    return provideInstance(routerProvider, tutorialInteractorProvider, selectRepositoryProvider);
  }

  public static TutorialPresenter provideInstance(Provider<Router> routerProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    // Providers are queried left to right in constructor parameter order, so an exception from one
    // stops construction before the later ones are asked.
    return new TutorialPresenter(routerProvider.get(), tutorialInteractorProvider.get(), selectRepositoryProvider.get());
  }

  public static TutorialPresenter_Factory create(Provider<Router> routerProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<SelectRepository> selectRepositoryProvider) {
    return new TutorialPresenter_Factory(routerProvider, tutorialInteractorProvider, selectRepositoryProvider);
  }

  public static TutorialPresenter newTutorialPresenter(Router router,
      TutorialInteractor tutorialInteractor, SelectRepository selectRepository) {
    return new TutorialPresenter(router, tutorialInteractor, selectRepository);
  }
}
