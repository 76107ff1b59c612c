/*
 * Exposes OkHttpClientModule.provideHttpLoggingInterceptor() as a Dagger Factory. get() calls
 * provideInstance(), which calls proxyProvideHttpLoggingInterceptor(); that method asks the module
 * and throws NullPointerException if the module returns null. The factory holds no interceptor, so
 * each get() returns whatever the module produces on that call.
 */
package com.beldevia.cosmetics.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new logging interceptor on each call.
 */
public final class OkHttpClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvideHttpLoggingInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(OkHttpClientModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  /**
   * create() only wraps the module; the module's method does not run until get() is called.
   */
  public static OkHttpClientModule_ProvideHttpLoggingInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
