/*
 * Builds TutorialRepository instances for Dagger's object graph from a CosmeticsApi and a Prefs,
 * each supplied through a provider. The get method defers to provideInstance, which pulls one
 * value from each provider at call time. Each get constructs a new repository, and its arguments
 * are shared only if the providers themselves return shared objects.
 */
package com.beldevia.cosmetics.model.repository.tutorial;

import com.beldevia.cosmetics.model.data.net.CosmeticsApi;
import com.beldevia.cosmetics.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialRepository_Factory implements Factory<TutorialRepository> {
  private final Provider<CosmeticsApi> apiProvider;

  private final Provider<Prefs> prefsProvider;

  public TutorialRepository_Factory(Provider<CosmeticsApi> apiProvider,
      Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TutorialRepository get() {
    return provideInstance(apiProvider, prefsProvider);
  }

  public static TutorialRepository provideInstance(Provider<CosmeticsApi> apiProvider,
      Provider<Prefs> prefsProvider) {
    // The api provider is asked before the prefs provider, matching the constructor's parameter
    // order.
    return new TutorialRepository(apiProvider.get(), prefsProvider.get());
  }

  public static TutorialRepository_Factory create(Provider<CosmeticsApi> apiProvider,
      Provider<Prefs> prefsProvider) {
    return new TutorialRepository_Factory(apiProvider, prefsProvider);
  }

  public static TutorialRepository newTutorialRepository(CosmeticsApi api, Prefs prefs) {
    return new TutorialRepository(api, prefs);
  }
}
