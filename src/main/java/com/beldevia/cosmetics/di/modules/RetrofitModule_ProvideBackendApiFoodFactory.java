/*
 * Exposes FoodApi the same way: a Retrofit from the injected provider goes to
 * RetrofitModule.provideBackendApiFood, and a null result throws NullPointerException. Whether
 * this and the CosmeticsApi factory receive one shared Retrofit depends only on the provider
 * passed to create.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.model.data.net.food.FoodApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideBackendApiFoodFactory implements Factory<FoodApi> {
  private final RetrofitModule module;

  /**
   * Queried once per get inside provideInstance; the factory never keeps the Retrofit it returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideBackendApiFoodFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FoodApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FoodApi provideInstance(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideBackendApiFood(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideBackendApiFoodFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideBackendApiFoodFactory(module, retrofitProvider);
  }

  public static FoodApi proxyProvideBackendApiFood(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBackendApiFood(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
