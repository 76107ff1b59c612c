/*
 * Closed set of billing failure types, so a when over them can cover every case without an else.
 */
package com.beldevia.cosmetics.entity.app.billing

sealed class BillingException : Exception() {
    class UnknownBillingException : BillingException()
    class BillingDisconnected : BillingException()
    class SubscriptionsNotSupportedException : BillingException()
    class UnknownSkuException : BillingException()
}
