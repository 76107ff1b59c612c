/*
 * Produces TranscriptTutorialPresenter instances for Dagger, built from a Router, AppSchedulers
 * and a TutorialInteractor. Providers are stored at construction and resolved only inside
 * provideInstance, so each get() call returns a new presenter. The static helpers let callers
 * either wrap providers (create) or pass resolved objects directly
 * (newTranscriptTutorialPresenter).
 */
package com.beldevia.cosmetics.presentation.tutorial.transcript;

import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class TranscriptTutorialPresenter_Factory implements Factory<TranscriptTutorialPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  /**
   * Keeps the providers exactly as given; nothing is resolved or validated until get() runs.
   */
  public TranscriptTutorialPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.tutorialInteractorProvider = tutorialInteractorProvider;
  }

  @Override
  public TranscriptTutorialPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, tutorialInteractorProvider);
  }

  public static TranscriptTutorialPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider) {
    // Each provider is called once per presenter, in argument order; if one throws, the exception
    // propagates out of get() and no presenter is created.
    return new TranscriptTutorialPresenter(routerProvider.get(), schedulersProvider.get(), tutorialInteractorProvider.get());
  }

  public static TranscriptTutorialPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<TutorialInteractor> tutorialInteractorProvider) {
    return new TranscriptTutorialPresenter_Factory(routerProvider, schedulersProvider, tutorialInteractorProvider);
  }

  public static TranscriptTutorialPresenter newTranscriptTutorialPresenter(Router router,
      AppSchedulers schedulers, TutorialInteractor tutorialInteractor) {
    return new TranscriptTutorialPresenter(router, schedulers, tutorialInteractor);
  }
}
