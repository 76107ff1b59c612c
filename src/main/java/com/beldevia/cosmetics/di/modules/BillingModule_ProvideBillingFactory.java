/*
 * Supplies a BillingRepository by delegating to BillingModule.provideBilling, which takes no
 * inputs. Nothing is stored between calls, so each get runs that module method again. A null
 * result is rejected with a NullPointerException carrying the fixed message.
 */
package com.beldevia.cosmetics.di.modules;

import com.beldevia.cosmetics.model.repository.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideBillingFactory implements Factory<BillingRepository> {
  private final BillingModule module;

  public BillingModule_ProvideBillingFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public BillingRepository get() {
    return provideInstance(module);
  }

  public static BillingRepository provideInstance(BillingModule module) {
    return proxyProvideBilling(module);
  }

  public static BillingModule_ProvideBillingFactory create(BillingModule module) {
    return new BillingModule_ProvideBillingFactory(module);
  }

  /**
   * Static route to the same module call and null check, usable without first building a factory.
   */
  public static BillingRepository proxyProvideBilling(BillingModule instance) {
    return Preconditions.checkNotNull(instance.provideBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
