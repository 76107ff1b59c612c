/*
 * Wraps the Play Billing client for subscription purchases and exposes its callback results as
 * RxJava types. `initialize` connects the client, and the query, purchase and acknowledge methods
 * then use the shared `billingClient` without checking that it is ready. `makePurchase` only
 * starts the flow. The client reports the outcome to `onPurchasesUpdated`, which pushes it into
 * `purchaseRelay`, and that relay is what `makePurchase` returns. A purchase can be acknowledged
 * at once through `acknowledgePurchase`, or later by a WorkManager job that receives the token as
 * input data.
 */
package com.beldevia.cosmetics.entity.app.billing

import android.app.Activity
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jakewharton.rxrelay2.PublishRelay
import com.beldevia.cosmetics.model.repository.billing.BillingRepository
import com.beldevia.cosmetics.model.repository.billing.SkuInfo
import com.beldevia.cosmetics.model.repository.billing.SkusInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class BillingRepositoryImpl @Inject constructor(
    val context: Context
) : BillingRepository, PurchasesUpdatedListener {

    /**
     * A relay never terminates and replays nothing, so a subscriber sees only results emitted
     * after it subscribes. All `makePurchase` calls share this relay, so each subscriber receives
     * the results of every flow.
     */
    private val purchaseRelay = PublishRelay.create<PurchaseResult>()

    /**
     * The repository registers itself as the listener, so every purchase update from this client
     * arrives in `onPurchasesUpdated`.
     */
    internal val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * Completes only when the client is connected and reports subscription support, and errors
     * otherwise. An already-ready client skips `startConnection` and is checked at once.
     */
    override fun initialize(): Completable = Completable.create { emitter ->
        if (billingClient.isReady) {
            if (billingClient.subscriptionsSupported()) {
                emitter.onComplete()
            } else {
                emitter.onError(BillingException.SubscriptionsNotSupportedException())
            }
        } else {
            // The listener may fire after the subscriber has disposed, so each callback checks
            // `isDisposed` before emitting. Setup success is judged only by the subscription
            // feature check, not by `billingResult`'s code.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    if (!emitter.isDisposed) emitter.onError(
                        BillingException.BillingDisconnected()
                    )
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (!emitter.isDisposed) {
                        if (billingClient.subscriptionsSupported()) {
                            emitter.onComplete()
                        } else {
                            emitter.onError(BillingException.SubscriptionsNotSupportedException())
                        }
                    }
                }
            })
        }
    }

    /**
     * Queries the two subscription SKUs and succeeds only when both are returned. The monthly
     * entry is the camera_and_gallery id and the yearly entry is the year id.
     */
    override fun getSkuDetails() = Single.create<SkusInfo> { emitter ->
        val params = SkuDetailsParams.newBuilder().apply {
            setType(BillingClient.SkuType.SUBS)
            setSkusList(
                listOf(
                    "com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery",
                    "com.beldevia.cosmetics.year"
                )
            )
        }.build()

        billingClient.querySkuDetailsAsync(params) { result: BillingResult, list: MutableList<SkuDetails>? ->
            val responseCode = result.responseCode
            val debugMessage = result.debugMessage

            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Timber.d("TESTING $list")

                    // If the returned list holds only the year SKU, `monthSku` is null and the
                    // Single fails with `UnknownSkuException`. A null list has the same effect.
                    val monthSku = list?.firstOrNull {
                        it.sku == "com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery"
                    }
                    val yearSku = list?.firstOrNull { it.sku == "com.beldevia.cosmetics.year" }

                    if (monthSku == null || yearSku == null) {
                        if (!emitter.isDisposed) emitter.onError(BillingException.UnknownSkuException())
                    } else {
                        val result = SkusInfo(
                            SkuInfo(
                                monthSku.price,
                                monthSku.sku,
                                monthSku
                            ),
                            SkuInfo(
                                yearSku.price,
                                yearSku.sku,
                                yearSku
                            ),
                        )

                        Timber.d("TESTING $result")

                        if (!emitter.isDisposed) emitter.onSuccess(result)
                    }
                }
                else -> {
                    // Any non-OK code becomes `UnknownBillingException`, and the response code and
                    // debug message are dropped.
                    if (!emitter.isDisposed) emitter.onError(BillingException.UnknownBillingException())
                }
            }
        }
    }

    /**
     * Translates each update into a `PurchaseResult` on the shared relay. OK with a non-empty list
     * gives `Success`. OK with a null or empty list gives `PurchasesNullOrEmpty`. Three other
     * codes have their own results, and any remaining code is wrapped with its code and message in
     * `UnknownResult`.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onPurchasesUpdated: $responseCode $debugMessage")

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases.isNullOrEmpty()) {
                    Timber.d("onPurchasesUpdated: null purchase list")
                    purchaseRelay.accept(PurchaseResult.PurchasesNullOrEmpty)
                } else {
                    purchaseRelay.accept(PurchaseResult.Success(purchases))
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("onPurchasesUpdated: User canceled the purchase")
                purchaseRelay.accept(PurchaseResult.Canceled)
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Timber.e("onPurchasesUpdated: Developer error")
                purchaseRelay.accept(PurchaseResult.DeveloperError)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("onPurchasesUpdated: The user already owns this item")
                purchaseRelay.accept(PurchaseResult.AlreadyOwned)
            }
            else -> purchaseRelay.accept(PurchaseResult.UnknownResult(responseCode, debugMessage))
        }
    }

    /**
     * The `BillingResult` returned by `launchBillingFlow` is ignored. Outcomes arrive only through
     * the relay. `hide()` exposes the relay as a plain Observable, so callers cannot push values
     * into it.
     */
    override fun makePurchase(activity: Activity, sku: SkuDetails): Observable<PurchaseResult> {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(sku)
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
        return purchaseRelay.hide()
    }

    /**
     * Completes on OK. Any other code errors with `UnknownBillingException`, and the debug message
     * is not kept.
     */
    override fun acknowledgePurchase(token: String): Completable = Completable.create { emitter ->
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()

        billingClient.acknowledgePurchase(params) { result ->
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> emitter.onComplete()
                else -> emitter.onError(BillingException.UnknownBillingException())
            }
        }
    }

    /**
     * Enqueues a one-time `AcknowledgePurchaseWorker` that starts after a 10-minute delay and runs
     * only while a network is connected. Linear backoff spaces retries at 10, 20, 30 minutes and
     * so on. The worker must read the token under the "extra_token" key.
     */
    override fun schedulePurchaseAcknowledge(token: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inputData = Data.Builder()
            .putString("extra_token", token)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(AcknowledgePurchaseWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(context)
            .beginWith(workRequest)
            .enqueue()
    }

    /**
     * Calls the synchronous `queryPurchases` on whatever thread subscribes. Emits true if any
     * subscription purchase is in the PURCHASED state and has one of the two SKUs. For example, a
     * PENDING year purchase alone yields false, and a null purchase list also yields false.
     */
    override fun isPremiumBought() = Single.create<Boolean> { emitter ->
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        val purchases = result.purchasesList
        val skus = listOf(
            "com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery",
            "com.beldevia.cosmetics.year"
        )

        emitter.onSuccess(
            purchases?.any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && skus.contains(it.sku)
            } ?: false
        )
    }

    /**
     * Treats only an OK response to the subscriptions feature check as supported. Every other code
     * counts as unsupported.
     */
    private fun BillingClient.subscriptionsSupported(): Boolean {
        val responseCode = isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
        return responseCode == BillingClient.BillingResponseCode.OK
    }
}
