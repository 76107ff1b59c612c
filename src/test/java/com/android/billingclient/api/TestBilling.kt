package com.android.billingclient.api

/** Test code only: sets the billing stand-in's store (package-private) to paid or failing outcomes. */
object TestBilling {
    const val TOKEN = "token-1"

    /** The billing flow answers [code] and, when OK, one month purchase in [state]. */
    fun flowAnswers(code: Int, state: Int = Purchase.PurchaseState.PURCHASED) {
        BillingClient.billingFlowResult = BillingResult(code, "")
        BillingClient.billingFlowPurchases =
            listOf(Purchase(BillingClient.MONTH_SKU, TOKEN, state, false))
    }

    fun acknowledgeAnswers(code: Int) {
        BillingClient.acknowledgeResult = BillingResult(code, "")
    }

    /** The user owns the monthly subscription. */
    fun owned() {
        BillingClient.ownedPurchases.add(
            Purchase(BillingClient.MONTH_SKU, TOKEN, Purchase.PurchaseState.PURCHASED, true))
    }

    fun monthOnSale(): SkuDetails = BillingClient.subscriptionsOnSale.getValue(BillingClient.MONTH_SKU)

    /** The store knows no subscriptions, so the price lookup fails. */
    fun nothingOnSale() = BillingClient.subscriptionsOnSale.clear()

    fun reset() = BillingClient.resetToUnpaid()
}
