/*
 * Exposes SystemModule.provideSelectRepository to the injector through the Factory interface. The
 * static create and provideInstance let callers either build the factory or skip it. Both paths
 * end in proxyProvideSelectRepository, which calls the module each time and throws if the
 * repository is null.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.model.repository.SelectRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideSelectRepositoryFactory implements Factory<SelectRepository> {
  private final SystemModule module;

  public SystemModule_ProvideSelectRepositoryFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public SelectRepository get() {
    return provideInstance(module);
  }

  public static SelectRepository provideInstance(SystemModule module) {
    return proxyProvideSelectRepository(module);
  }

  public static SystemModule_ProvideSelectRepositoryFactory create(SystemModule module) {
    return new SystemModule_ProvideSelectRepositoryFactory(module);
  }

  public static SelectRepository proxyProvideSelectRepository(SystemModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
