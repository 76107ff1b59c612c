/*
 * Billing contract: a Completable setup step, SKU and premium-status queries as Singles, a
 * purchase flow emitting PurchaseResult values, and token acknowledgement now or scheduled.
 */
package com.beldevia.cosmetics.model.repository.billing

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.beldevia.cosmetics.entity.app.billing.PurchaseResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BillingRepository {
    fun initialize(): Completable
    fun getSkuDetails(): Single<SkusInfo>
    fun isPremiumBought(): Single<Boolean>
    fun makePurchase(activity: Activity, sku: SkuDetails): Observable<PurchaseResult>
    fun acknowledgePurchase(token: String): Completable
    fun schedulePurchaseAcknowledge(token: String)
}
