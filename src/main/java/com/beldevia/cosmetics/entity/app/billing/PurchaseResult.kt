/*
 * Closed set of purchase-flow outcomes, matched exhaustively with when; only Success carries
 * purchases, and UnknownResult keeps the raw response code and debug message.
 */
package com.beldevia.cosmetics.entity.app.billing

import com.android.billingclient.api.Purchase

sealed class PurchaseResult {

    object DeveloperError : PurchaseResult()

    object ResultNull : PurchaseResult()

    object AlreadyOwned : PurchaseResult()

    data class UnknownResult(val code: Int, val debugMessage: String) :
        PurchaseResult()

    object PurchasesNullOrEmpty : PurchaseResult()

    object Canceled : PurchaseResult()

    data class Success(val purchases: List<Purchase>) : PurchaseResult()
}
