package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.model.data.net.CosmeticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the CosmeticsApi by resolving a Retrofit instance from its provider and passing it to
 * RetrofitModule.provideBackendApi. Retrofit is resolved on every get, and the resulting API
 * object is not stored. A null API triggers a NullPointerException with the fixed message.
 */
public final class RetrofitModule_ProvideBackendApiFactory implements Factory<CosmeticsApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideBackendApiFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CosmeticsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CosmeticsApi provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideBackendApi(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideBackendApiFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideBackendApiFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a Retrofit skip the provider while keeping the same null
   * check.
   */
  public static CosmeticsApi proxyProvideBackendApi(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBackendApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
