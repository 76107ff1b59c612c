/*
 * Assembles the OkHttpClient from two inputs, a Cache and an HttpLoggingInterceptor, each pulled
 * from its own provider and then passed to OkHttpClientModule.provideOkHttpClient. Every get
 * repeats the whole chain, since this class caches nothing. A null client from the module raises
 * NullPointerException.
 */
package com.beldevia.cosmetics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  /**
   * Like the interceptor provider below, resolved per call rather than at construction.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Java evaluates arguments left to right, so the Cache is resolved before the interceptor; if
    // building the cache throws, the interceptor provider is never asked.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, cacheProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Takes both inputs already built and applies the same non-null rule to the client.
   */
  public static OkHttpClient proxyProvideOkHttpClient(OkHttpClientModule instance, Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
