// Stand-in for Play Billing 3.x's AcknowledgePurchaseResponseListener: hears the answer to an
// acknowledgement (stubs/, not the library).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
