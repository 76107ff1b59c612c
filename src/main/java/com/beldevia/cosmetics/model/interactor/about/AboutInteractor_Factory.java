/*
 * Supplies AboutInteractor objects to Dagger. An instance keeps the repository provider it was
 * created with, and each get() call hands that provider to the static provideInstance, which asks
 * it for an AboutRepository and builds a new interactor around it.
 */
package com.beldevia.cosmetics.model.interactor.about;

import com.beldevia.cosmetics.model.repository.about.AboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutInteractor_Factory implements Factory<AboutInteractor> {
  private final Provider<AboutRepository> aboutRepositoryProvider;

  public AboutInteractor_Factory(Provider<AboutRepository> aboutRepositoryProvider) {
    this.aboutRepositoryProvider = aboutRepositoryProvider;
  }

  @Override
  public AboutInteractor get() {
    return provideInstance(aboutRepositoryProvider);
  }

  public static AboutInteractor provideInstance(
      Provider<AboutRepository> aboutRepositoryProvider) {
    // The provider is asked again on every call, so whether interactors share a repository depends
    // only on how that provider behaves.
    return new AboutInteractor(aboutRepositoryProvider.get());
  }

  public static AboutInteractor_Factory create(
      Provider<AboutRepository> aboutRepositoryProvider) {
    return new AboutInteractor_Factory(aboutRepositoryProvider);
  }

  /**
   * Builds the interactor straight from a repository the caller already holds, without going
   * through any provider.
   */
  public static AboutInteractor newAboutInteractor(AboutRepository aboutRepository) {
    return new AboutInteractor(aboutRepository);
  }
}
