/*
 * Builds a ResourceManager from an Android Context obtained through a provider, for use by
 * Dagger's object graph.
 */
package com.beldevia.cosmetics.model.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManager_Factory implements Factory<ResourceManager> {
  private final Provider<Context> contextProvider;

  public ResourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    return provideInstance(contextProvider);
  }

  public static ResourceManager provideInstance(Provider<Context> contextProvider) {
    // The Context is read from the provider on every call rather than at construction, so each new
    // ResourceManager gets whatever the provider returns at that moment.
    return new ResourceManager(contextProvider.get());
  }

  public static ResourceManager_Factory create(Provider<Context> contextProvider) {
    return new ResourceManager_Factory(contextProvider);
  }

  public static ResourceManager newResourceManager(Context context) {
    return new ResourceManager(context);
  }
}
