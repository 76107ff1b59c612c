/*
 * Obtains the SubstanceCategoryDao by resolving a CosmeticsDatabase from its provider and passing
 * it to RoomModule.provideSubstanceCategoryDao. The database is requested again on each get, so
 * the DAO is bound to whichever database that provider returns at the time. A null DAO raises
 * NullPointerException with the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase;
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSubstanceCategoryDaoFactory implements Factory<SubstanceCategoryDao> {
  private final RoomModule module;

  /**
   * Database source; get is called on it inside provideInstance, never at construction.
   */
  private final Provider<CosmeticsDatabase> roomProvider;

  public RoomModule_ProvideSubstanceCategoryDaoFactory(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public SubstanceCategoryDao get() {
    return provideInstance(module, roomProvider);
  }

  public static SubstanceCategoryDao provideInstance(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    return proxyProvideSubstanceCategoryDao(module, roomProvider.get());
  }

  public static RoomModule_ProvideSubstanceCategoryDaoFactory create(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    return new RoomModule_ProvideSubstanceCategoryDaoFactory(module, roomProvider);
  }

  /**
   * Accepts a database directly for callers that already have one, with the same null check.
   */
  public static SubstanceCategoryDao proxyProvideSubstanceCategoryDao(RoomModule instance,
      CosmeticsDatabase room) {
    return Preconditions.checkNotNull(instance.provideSubstanceCategoryDao(room), "Cannot return null from a non-@Nullable @Provides method");
  }
}
