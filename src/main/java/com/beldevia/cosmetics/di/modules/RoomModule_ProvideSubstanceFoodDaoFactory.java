/*
 * Supplies a SubstanceFoodDao by taking a CosmeticsDatabase from the injected provider and passing
 * it to RoomModule.provideSubstanceFoodDao. get() and provideInstance both end in
 * proxyProvideSubstanceFoodDao, and each call asks the module again. Whether the same DAO comes
 * back each time depends on how the providers are scoped. A null DAO from the module fails with a
 * NullPointerException through Dagger's Preconditions.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSubstanceFoodDaoFactory implements Factory<SubstanceFoodDao> {
  private final RoomModule module;

  private final Provider<CosmeticsDatabase> roomProvider;

  public RoomModule_ProvideSubstanceFoodDaoFactory(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public SubstanceFoodDao get() {
    return provideInstance(module, roomProvider);
  }

  public static SubstanceFoodDao provideInstance(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    // The database is resolved here, on each get(), and not when the factory is built.
    return proxyProvideSubstanceFoodDao(module, roomProvider.get());
  }

  public static RoomModule_ProvideSubstanceFoodDaoFactory create(RoomModule module,
      Provider<CosmeticsDatabase> roomProvider) {
    return new RoomModule_ProvideSubstanceFoodDaoFactory(module, roomProvider);
  }

  public static SubstanceFoodDao proxyProvideSubstanceFoodDao(RoomModule instance,
      CosmeticsDatabase room) {
    return Preconditions.checkNotNull(instance.provideSubstanceFoodDao(room), "Cannot return null from a non-@Nullable @Provides method");
  }
}
