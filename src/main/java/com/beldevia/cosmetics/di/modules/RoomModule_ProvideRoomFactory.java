/*
 * Provides the CosmeticsDatabase by calling RoomModule.provideRoom, which takes no inputs here.
 * The factory stores nothing, so each get calls provideRoom again. A null database is rejected
 * with NullPointerException and the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomFactory implements Factory<CosmeticsDatabase> {
  private final RoomModule module;

  /**
   * Only stores the module; provideRoom is not called until get or provideInstance runs.
   */
  public RoomModule_ProvideRoomFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CosmeticsDatabase get() {
    return provideInstance(module);
  }

  public static CosmeticsDatabase provideInstance(RoomModule module) {
    return proxyProvideRoom(module);
  }

  public static RoomModule_ProvideRoomFactory create(RoomModule module) {
    return new RoomModule_ProvideRoomFactory(module);
  }

  public static CosmeticsDatabase proxyProvideRoom(RoomModule instance) {
    return Preconditions.checkNotNull(instance.provideRoom(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
