/*
 * Hands out the AppSchedulers that SystemModule.provideSchedulers returns, with no other
 * dependencies. get(), provideInstance and proxyProvideSchedulers form a chain that ends in that
 * module call. The module is called again on every get(). A null result fails with a
 * NullPointerException carrying the message below.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideSchedulersFactory implements Factory<AppSchedulers> {
  private final SystemModule module;

  public SystemModule_ProvideSchedulersFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public AppSchedulers get() {
    return provideInstance(module);
  }

  public static AppSchedulers provideInstance(SystemModule module) {
    return proxyProvideSchedulers(module);
  }

  public static SystemModule_ProvideSchedulersFactory create(SystemModule module) {
    return new SystemModule_ProvideSchedulersFactory(module);
  }

  public static AppSchedulers proxyProvideSchedulers(SystemModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
