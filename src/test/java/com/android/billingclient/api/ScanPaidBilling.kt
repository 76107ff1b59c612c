package com.android.billingclient.api

/** Test code only: sets the billing stand-in's store (package-private) for the scan tests. */
object ScanPaidBilling {
    private val onSale = LinkedHashMap(BillingClient.subscriptionsOnSale)

    /** The user owns the monthly subscription. */
    fun paid() {
        BillingClient.ownedPurchases.add(
            Purchase(BillingClient.MONTH_SKU, "scan-token", Purchase.PurchaseState.PURCHASED, true))
    }

    /** The store knows no subscriptions, so the price lookup fails. */
    fun nothingOnSale() = BillingClient.subscriptionsOnSale.clear()

    fun reset() {
        BillingClient.resetToUnpaid()
        BillingClient.subscriptionsOnSale.putAll(onSale)
    }
}
