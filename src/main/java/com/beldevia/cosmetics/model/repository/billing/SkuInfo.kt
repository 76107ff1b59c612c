/*
 * Holds a SKU's price and currency beside its source SkuDetails.
 */
package com.beldevia.cosmetics.model.repository.billing

import com.android.billingclient.api.SkuDetails

data class SkuInfo(val price: String, val currency: String, val original: SkuDetails)
