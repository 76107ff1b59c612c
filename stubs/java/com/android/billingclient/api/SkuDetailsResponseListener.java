// Stand-in for Play Billing 3.x's SkuDetailsResponseListener: hears the answer to a SKU lookup
// (stubs/, not the library).
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
