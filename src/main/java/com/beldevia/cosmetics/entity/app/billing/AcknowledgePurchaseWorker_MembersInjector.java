/*
 * Fills the billingRepository field of an AcknowledgePurchaseWorker instance that already exists,
 * instead of building the worker. Each injectMembers call reads one BillingRepository from the
 * provider and assigns it through the static helper.
 */
package com.beldevia.cosmetics.entity.app.billing;

import com.beldevia.cosmetics.model.repository.billing.BillingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcknowledgePurchaseWorker_MembersInjector implements MembersInjector<AcknowledgePurchaseWorker> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public AcknowledgePurchaseWorker_MembersInjector(
      Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  public static MembersInjector<AcknowledgePurchaseWorker> create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new AcknowledgePurchaseWorker_MembersInjector(billingRepositoryProvider);}

  @Override
  public void injectMembers(AcknowledgePurchaseWorker instance) {
    injectBillingRepository(instance, billingRepositoryProvider.get());
  }

  public static void injectBillingRepository(AcknowledgePurchaseWorker instance,
      BillingRepository billingRepository) {
    // The field is written directly, so it must be visible to this package in
    // AcknowledgePurchaseWorker. Nothing here checks the value for null.
    instance.billingRepository = billingRepository;
  }
}
