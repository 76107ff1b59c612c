/*
 * Produces PoliticRepository objects whose only dependency is an Android Context. The context
 * comes from a stored provider each time get() runs, and a new repository is built from it on
 * every call.
 */
package com.beldevia.cosmetics.model.repository.politic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliticRepository_Factory implements Factory<PoliticRepository> {
  private final Provider<Context> contextProvider;

  public PoliticRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoliticRepository get() {
    return provideInstance(contextProvider);
  }

  public static PoliticRepository provideInstance(Provider<Context> contextProvider) {
    // Whatever Context the provider returns, whether application-wide or not, is what the
    // repository keeps.
    return new PoliticRepository(contextProvider.get());
  }

  public static PoliticRepository_Factory create(Provider<Context> contextProvider) {
    return new PoliticRepository_Factory(contextProvider);
  }

  /**
   * Builds a repository from a context the caller already holds, without any provider.
   */
  public static PoliticRepository newPoliticRepository(Context context) {
    return new PoliticRepository(context);
  }
}
