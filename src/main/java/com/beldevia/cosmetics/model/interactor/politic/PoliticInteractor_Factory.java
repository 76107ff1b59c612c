/*
 * Produces PoliticInteractor instances for Dagger. The constructor stores a PoliticRepository
 * provider, and get() routes it through the static provideInstance, which pulls one repository and
 * constructs a fresh interactor with it.
 */
package com.beldevia.cosmetics.model.interactor.politic;

import com.beldevia.cosmetics.model.repository.politic.PoliticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliticInteractor_Factory implements Factory<PoliticInteractor> {
  private final Provider<PoliticRepository> politicRepositoryProvider;

  public PoliticInteractor_Factory(Provider<PoliticRepository> politicRepositoryProvider) {
    this.politicRepositoryProvider = politicRepositoryProvider;
  }

  @Override
  public PoliticInteractor get() {
    return provideInstance(politicRepositoryProvider);
  }

  public static PoliticInteractor provideInstance(
      Provider<PoliticRepository> politicRepositoryProvider) {
    // Because a new object is built on every call, caching or scoping must come from the caller or
    // from the provider passed in.
    return new PoliticInteractor(politicRepositoryProvider.get());
  }

  public static PoliticInteractor_Factory create(
      Provider<PoliticRepository> politicRepositoryProvider) {
    return new PoliticInteractor_Factory(politicRepositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static PoliticInteractor newPoliticInteractor(PoliticRepository politicRepository) {
    return new PoliticInteractor(politicRepository);
  }
}
