/*
 * Builds AgreementInteractor objects from a stored AgreementRepository provider. get() delegates
 * to the static provideInstance, which fetches a repository and wraps it in a new interactor, and
 * create() only wraps the provider without building anything.
 */
package com.beldevia.cosmetics.model.interactor.agreement;

import com.beldevia.cosmetics.model.repository.agreement.AgreementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementInteractor_Factory implements Factory<AgreementInteractor> {
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  public AgreementInteractor_Factory(Provider<AgreementRepository> agreementRepositoryProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  @Override
  public AgreementInteractor get() {
    return provideInstance(agreementRepositoryProvider);
  }

  public static AgreementInteractor provideInstance(
      Provider<AgreementRepository> agreementRepositoryProvider) {
    // No caching happens here, so each get() yields a distinct interactor and the repository's
    // lifetime is decided by the supplied provider.
    return new AgreementInteractor(agreementRepositoryProvider.get());
  }

  public static AgreementInteractor_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider) {
    return new AgreementInteractor_Factory(agreementRepositoryProvider);
  }

  /**
   * Lets a caller with a ready repository construct the interactor without any provider.
   */
  public static AgreementInteractor newAgreementInteractor(
      AgreementRepository agreementRepository) {
    return new AgreementInteractor(agreementRepository);
  }
}
