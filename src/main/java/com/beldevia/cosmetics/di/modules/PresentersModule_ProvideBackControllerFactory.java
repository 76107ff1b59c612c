/*
 * Hands out a BackController by calling PresentersModule.provideBackController, which takes no
 * other inputs. Each get calls the module afresh and keeps nothing, so any sharing of one
 * controller must come from the module or from a wrapper around this factory. A null result throws
 * NullPointerException with the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.presentation.global.BackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentersModule_ProvideBackControllerFactory implements Factory<BackController> {
  private final PresentersModule module;

  public PresentersModule_ProvideBackControllerFactory(PresentersModule module) {
    this.module = module;
  }

  @Override
  public BackController get() {
    return provideInstance(module);
  }

  public static BackController provideInstance(PresentersModule module) {
    return proxyProvideBackController(module);
  }

  public static PresentersModule_ProvideBackControllerFactory create(PresentersModule module) {
    return new PresentersModule_ProvideBackControllerFactory(module);
  }

  public static BackController proxyProvideBackController(PresentersModule instance) {
    return Preconditions.checkNotNull(instance.provideBackController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
