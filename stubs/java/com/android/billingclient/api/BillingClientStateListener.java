// Stand-in for Play Billing 3.x's BillingClientStateListener: hears how a connection went (stubs/,
// not the library).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
