/*
 * Builds AboutRepository objects that need an Android Context and a CosmeticsApi. The factory
 * stores one provider for each, and get() passes both to the static provideInstance, which
 * resolves them and constructs a new repository.
 */
package com.beldevia.cosmetics.model.repository.about;

import android.content.Context;

import com.beldevia.cosmetics.model.data.net.CosmeticsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutRepository_Factory implements Factory<AboutRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CosmeticsApi> apiProvider;

  public AboutRepository_Factory(Provider<Context> contextProvider,
      Provider<CosmeticsApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutRepository get() {
    return provideInstance(contextProvider, apiProvider);
  }

  public static AboutRepository provideInstance(Provider<Context> contextProvider,
      Provider<CosmeticsApi> apiProvider) {
    // The context is resolved before the api, following left-to-right argument evaluation; the
    // constructor takes them in that same order.
    return new AboutRepository(contextProvider.get(), apiProvider.get());
  }

  /**
   * Captures the providers only; nothing is resolved until get() runs.
   */
  public static AboutRepository_Factory create(Provider<Context> contextProvider,
      Provider<CosmeticsApi> apiProvider) {
    return new AboutRepository_Factory(contextProvider, apiProvider);
  }

  /**
   * Direct construction from an already resolved context and api.
   */
  public static AboutRepository newAboutRepository(Context context, CosmeticsApi api) {
    return new AboutRepository(context, api);
  }
}
