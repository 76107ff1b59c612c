// Stand-in for Play Billing 3.x's Purchase: one bought SKU with its state and token (stubs/, not the
// library).
package com.android.billingclient.api;

import java.util.List;

/**
 * Purchase is the only file with comments: the overviews would go on the unnumbered package lines,
 * and the three files here are stubs.
 */
public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    /** What queryPurchases answers. */
    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        /**
         * Only the list; the library's version also carries a BillingResult and response code.
         */
        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    private final String sku;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    /**
     * Takes fields directly; the library parses purchase JSON.
     */
    Purchase(String sku, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
