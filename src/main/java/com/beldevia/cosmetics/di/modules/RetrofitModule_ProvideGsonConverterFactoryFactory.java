/*
 * Turns a Gson instance into a Retrofit GsonConverterFactory: it resolves Gson from its provider,
 * then calls RetrofitModule.provideGsonConverterFactory. Each get repeats both steps without
 * caching. A null converter factory raises NullPointerException with the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideGsonConverterFactoryFactory(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideGsonConverterFactoryFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Takes a ready Gson so the module method can be reached without a provider; the result is still
   * checked for null.
   */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(RetrofitModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
