// Stand-in for Play Billing 3.x's PurchasesUpdatedListener: hears the outcome of a billing flow
// (stubs/, not the library).
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases);
}
