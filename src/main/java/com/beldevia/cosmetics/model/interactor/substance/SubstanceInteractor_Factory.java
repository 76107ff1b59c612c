/*
 * Assembles SubstanceInteractor objects from two dependencies, a remote-style SubstanceRepository
 * and a SubstanceLocalRepository, each reached through its own provider. The providers are stored
 * at construction, and get() passes both to the static provideInstance, which resolves them and
 * calls the interactor constructor with the repository first and the local repository second.
 */
package com.beldevia.cosmetics.model.interactor.substance;

import com.beldevia.cosmetics.model.repository.substance.SubstanceLocalRepository;
import com.beldevia.cosmetics.model.repository.substance.SubstanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubstanceInteractor_Factory implements Factory<SubstanceInteractor> {
  private final Provider<SubstanceRepository> substanceRepositoryProvider;

  private final Provider<SubstanceLocalRepository> substanceLocalRepositoryProvider;

  public SubstanceInteractor_Factory(Provider<SubstanceRepository> substanceRepositoryProvider,
      Provider<SubstanceLocalRepository> substanceLocalRepositoryProvider) {
    this.substanceRepositoryProvider = substanceRepositoryProvider;
    this.substanceLocalRepositoryProvider = substanceLocalRepositoryProvider;
  }

  @Override
  public SubstanceInteractor get() {
    return provideInstance(substanceRepositoryProvider, substanceLocalRepositoryProvider);
  }

  public static SubstanceInteractor provideInstance(
      Provider<SubstanceRepository> substanceRepositoryProvider,
      Provider<SubstanceLocalRepository> substanceLocalRepositoryProvider) {
    // Java evaluates arguments left to right, so the SubstanceRepository provider is asked before
    // the local one; if a provider throws, no interactor is built and any repository already
    // obtained is discarded.
    return new SubstanceInteractor(substanceRepositoryProvider.get(), substanceLocalRepositoryProvider.get());
  }

  public static SubstanceInteractor_Factory create(
      Provider<SubstanceRepository> substanceRepositoryProvider,
      Provider<SubstanceLocalRepository> substanceLocalRepositoryProvider) {
    // Only stores the two providers; nothing is resolved until get() is called.
    return new SubstanceInteractor_Factory(substanceRepositoryProvider, substanceLocalRepositoryProvider);
  }

  /**
   * Takes both repositories already resolved, in the same order the constructor expects, and skips
   * the providers entirely.
   */
  public static SubstanceInteractor newSubstanceInteractor(SubstanceRepository substanceRepository,
      SubstanceLocalRepository substanceLocalRepository) {
    return new SubstanceInteractor(substanceRepository, substanceLocalRepository);
  }
}
