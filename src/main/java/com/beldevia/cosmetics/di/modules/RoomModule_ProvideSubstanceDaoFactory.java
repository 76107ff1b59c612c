/*
 * Obtains the SubstanceDao by resolving a CosmeticsDatabase from its provider and calling
 * RoomModule.provideSubstanceDao with it. No DAO or database is held between calls, so each get
 * repeats both steps. The module must not return null, or checkNotNull throws NullPointerException
 * with the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase;
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSubstanceDaoFactory implements Factory<SubstanceDao> {
  private final RoomModule module;

  private final Provider<CosmeticsDatabase> roomProvider;

  public RoomModule_ProvideSubstanceDaoFactory(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public SubstanceDao get() {
    return provideInstance(module, roomProvider);
  }

  public static SubstanceDao provideInstance(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    return proxyProvideSubstanceDao(module, roomProvider.get());
  }

  public static RoomModule_ProvideSubstanceDaoFactory create(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    return new RoomModule_ProvideSubstanceDaoFactory(module, roomProvider);
  }

  /**
   * Skips the provider when the database is already at hand, keeping the same non-null rule.
   */
  public static SubstanceDao proxyProvideSubstanceDao(RoomModule instance, CosmeticsDatabase room) {
    return Preconditions.checkNotNull(instance.provideSubstanceDao(room), "Cannot return null from a non-@Nullable @Provides method");
  }
}
