/*
 * Creates TutorialInteractor objects for Dagger from a stored TutorialRepository provider. get()
 * forwards the provider to the static provideInstance, which resolves one repository and returns a
 * new interactor holding it.
 */
package com.beldevia.cosmetics.model.interactor.tutorial;

import com.beldevia.cosmetics.model.repository.tutorial.TutorialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialInteractor_Factory implements Factory<TutorialInteractor> {
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  public TutorialInteractor_Factory(Provider<TutorialRepository> tutorialRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public TutorialInteractor get() {
    return provideInstance(tutorialRepositoryProvider);
  }

  public static TutorialInteractor provideInstance(
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    // The provider is called on every request, so two get() calls return two interactors that may
    // or may not share a repository, depending on the provider.
    return new TutorialInteractor(tutorialRepositoryProvider.get());
  }

  public static TutorialInteractor_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider) {
    return new TutorialInteractor_Factory(tutorialRepositoryProvider);
  }

  /**
   * Alternative path for callers that already have a repository and need no provider.
   */
  public static TutorialInteractor newTutorialInteractor(
      TutorialRepository tutorialRepository) {
    return new TutorialInteractor(tutorialRepository);
  }
}
