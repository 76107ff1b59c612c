/*
 * Produces a File from an Android Context by calling OkHttpClientModule.provideCacheFile. The
 * Context is fetched from its provider on every get and no result is kept. If the module returns
 * null, checkNotNull throws NullPointerException with the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class OkHttpClientModule_ProvideCacheFileFactory implements Factory<File> {
  private final OkHttpClientModule module;

  /**
   * Queried inside provideInstance on each call; construction only stores the reference.
   */
  private final Provider<Context> contextProvider;

  public OkHttpClientModule_ProvideCacheFileFactory(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return proxyProvideCacheFile(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFileFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvideCacheFileFactory(module, contextProvider);
  }

  /**
   * Accepts a Context directly, so a caller that already holds one skips the provider; the null
   * check still applies.
   */
  public static File proxyProvideCacheFile(OkHttpClientModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCacheFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
