/*
 * Obtains a SubstanceFoodCategoryDao by resolving a CosmeticsDatabase and passing it to
 * RoomModule.provideSubstanceCategoryFoodDao. The module method names the words Category then
 * Food, while the returned type reads Food then Category; this factory follows the method name.
 * Each get resolves the database again and keeps nothing, and a null DAO throws
 * NullPointerException.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSubstanceCategoryFoodDaoFactory implements Factory<SubstanceFoodCategoryDao> {
  private final RoomModule module;

  private final Provider<CosmeticsDatabase> roomProvider;

  public RoomModule_ProvideSubstanceCategoryFoodDaoFactory(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public SubstanceFoodCategoryDao get() {
    return provideInstance(module, roomProvider);
  }

  public static SubstanceFoodCategoryDao provideInstance(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    // The database provider runs before the module method, so an exception from it keeps
    // provideSubstanceCategoryFoodDao from being called.
    return proxyProvideSubstanceCategoryFoodDao(module, roomProvider.get());
  }

  public static RoomModule_ProvideSubstanceCategoryFoodDaoFactory create(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    return new RoomModule_ProvideSubstanceCategoryFoodDaoFactory(module, roomProvider);
  }

  public static SubstanceFoodCategoryDao proxyProvideSubstanceCategoryFoodDao(RoomModule instance,
      CosmeticsDatabase room) {
    return Preconditions.checkNotNull(instance.provideSubstanceCategoryFoodDao(room), "Cannot return null from a non-@Nullable @Provides method");
  }
}
