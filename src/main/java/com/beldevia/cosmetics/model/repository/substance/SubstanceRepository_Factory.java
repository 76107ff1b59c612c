/*
 * Builds SubstanceRepository objects from a CosmeticsApi, a FoodApi and a SelectRepository. Each
 * comes from a stored provider. get() passes the three providers to the static provideInstance,
 * which resolves them in that order and constructs a new repository each time.
 */
package com.beldevia.cosmetics.model.repository.substance;

import com.beldevia.cosmetics.model.data.net.CosmeticsApi;
import com.beldevia.cosmetics.model.data.net.food.FoodApi;
import com.beldevia.cosmetics.model.repository.SelectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubstanceRepository_Factory implements Factory<SubstanceRepository> {
  private final Provider<CosmeticsApi> apiProvider;

  /**
   * A separate api provider, distinct from the CosmeticsApi one, so the repository receives two
   * different api types.
   */
  private final Provider<FoodApi> foodApiProvider;

  /**
   * Same dependency type that SubstanceLocalRepository receives; sharing between the two depends
   * on the provider supplied.
   */
  private final Provider<SelectRepository> selectRepositoryProvider;

  public SubstanceRepository_Factory(Provider<CosmeticsApi> apiProvider,
      Provider<FoodApi> foodApiProvider, Provider<SelectRepository> selectRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.foodApiProvider = foodApiProvider;
    this.selectRepositoryProvider = selectRepositoryProvider;
  }

  @Override
  public SubstanceRepository get() {
    return provideInstance(apiProvider, foodApiProvider, selectRepositoryProvider);
  }

  public static SubstanceRepository provideInstance(Provider<CosmeticsApi> apiProvider,
      Provider<FoodApi> foodApiProvider, Provider<SelectRepository> selectRepositoryProvider) {
    // Arguments are evaluated left to right: CosmeticsApi first, then FoodApi, then
    // SelectRepository. An exception from any of them stops construction.
    return new SubstanceRepository(apiProvider.get(), foodApiProvider.get(), selectRepositoryProvider.get());
  }

  public static SubstanceRepository_Factory create(Provider<CosmeticsApi> apiProvider,
      Provider<FoodApi> foodApiProvider, Provider<SelectRepository> selectRepositoryProvider) {
    // Stores the three providers for later; nothing is resolved at this point.
    return new SubstanceRepository_Factory(apiProvider, foodApiProvider, selectRepositoryProvider);
  }

  /**
   * Skips providers for callers that already hold all three dependencies, taken in constructor
   * order.
   */
  public static SubstanceRepository newSubstanceRepository(CosmeticsApi api, FoodApi foodApi,
      SelectRepository selectRepository) {
    return new SubstanceRepository(api, foodApi, selectRepository);
  }
}
