/*
 * Builds the Retrofit instance by calling RetrofitModule.provideRetrofit with an OkHttpClient and
 * a GsonConverterFactory, each fetched from its own provider. Nothing is cached: each get resolves
 * both inputs and calls the module again. A null Retrofit throws NullPointerException with the
 * fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Both providers stay unresolved until get or provideInstance runs, so constructing the factory
   * does no work beyond storing references.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Arguments evaluate left to right: the OkHttpClient is resolved before the converter factory,
    // so an exception on the client side stops the Gson side from being built.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Accepts both inputs already built, with the same non-null rule on the result.
   */
  public static Retrofit proxyProvideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
