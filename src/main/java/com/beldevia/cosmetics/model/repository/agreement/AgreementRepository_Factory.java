/*
 * Constructs AgreementRepository objects from three dependencies: a CosmeticsApi, Prefs, and an
 * Android Context. Each comes from its own stored provider. get() passes all three to the static
 * provideInstance, which resolves them in order and builds a new repository.
 */
package com.beldevia.cosmetics.model.repository.agreement;

import android.content.Context;

import com.beldevia.cosmetics.model.data.net.CosmeticsApi;
import com.beldevia.cosmetics.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementRepository_Factory implements Factory<AgreementRepository> {
  /**
   * The three providers are declared in the same order as the repository constructor's parameters.
   */
  private final Provider<CosmeticsApi> apiProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Context> contextProvider;

  public AgreementRepository_Factory(Provider<CosmeticsApi> apiProvider,
      Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgreementRepository get() {
    return provideInstance(apiProvider, prefsProvider, contextProvider);
  }

  public static AgreementRepository provideInstance(Provider<CosmeticsApi> apiProvider,
      Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {
    // The api, prefs and context are resolved left to right, matching the constructor's parameter
    // order. A failure in any provider means no repository is created.
    return new AgreementRepository(apiProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static AgreementRepository_Factory create(Provider<CosmeticsApi> apiProvider,
      Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {
    return new AgreementRepository_Factory(apiProvider, prefsProvider, contextProvider);
  }

  /**
   * Callers already holding all three objects must pass them in api, prefs, context order.
   */
  public static AgreementRepository newAgreementRepository(CosmeticsApi api, Prefs prefs,
      Context context) {
    return new AgreementRepository(api, prefs, context);
  }
}
