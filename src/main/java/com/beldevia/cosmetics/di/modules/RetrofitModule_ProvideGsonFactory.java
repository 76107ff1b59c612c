/*
 * Exposes RetrofitModule.provideGson() as a Dagger Factory. get() passes through provideInstance()
 * to proxyProvideGson(), which calls the module and rejects a null Gson with NullPointerException.
 */
package com.beldevia.cosmetics.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new Gson on each call.
 */
public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(RetrofitModule module) {
    return proxyProvideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  /**
   * The null check runs on every call, so a module that returns null fails where the Gson is
   * requested, not where it is first used.
   */
  public static Gson proxyProvideGson(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
