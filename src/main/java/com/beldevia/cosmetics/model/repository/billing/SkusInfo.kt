/*
 * Groups monthly and annual SKU info.
 */
package com.beldevia.cosmetics.model.repository.billing

import com.android.billingclient.api.SkuDetails

data class SkusInfo(val monthly: SkuInfo, val annually: SkuInfo) {
    fun getSkuDetails(currency: String): SkuDetails {
        // Only the monthly currency is compared; any other string returns annual.
        return if (monthly.currency == currency) {
            monthly.original
        } else {
            annually.original
        }
    }
}
