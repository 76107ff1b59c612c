/*
 * Creates the OkHttp Cache by getting a File from its provider and passing it to
 * OkHttpClientModule.provideCache. Nothing is stored between calls: every get resolves the file
 * again and calls the module again. A null Cache is turned into a NullPointerException.
 */
package com.beldevia.cosmetics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final OkHttpClientModule module;

  /**
   * Resolved only when get or provideInstance runs, not when the factory is built.
   */
  private final Provider<File> cacheFileProvider;

  public OkHttpClientModule_ProvideCacheFactory(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, cacheFileProvider);
  }

  public static Cache provideInstance(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    return proxyProvideCache(module, cacheFileProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFactory create(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    return new OkHttpClientModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  /**
   * Accepts a ready File so the module can be called without a provider, keeping the same non-null
   * rule.
   */
  public static Cache proxyProvideCache(OkHttpClientModule instance, File file) {
    return Preconditions.checkNotNull(instance.provideCache(file), "Cannot return null from a non-@Nullable @Provides method");
  }
}
