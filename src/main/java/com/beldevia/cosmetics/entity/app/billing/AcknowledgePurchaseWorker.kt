/*
 * Background job that acknowledges a purchase by token through the billing repository, mapping
 * success to a success result and any error to a retry.
 */
package com.beldevia.cosmetics.entity.app.billing

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.model.repository.billing.BillingRepository

import io.reactivex.Single

import javax.inject.Inject

class AcknowledgePurchaseWorker(appContext: Context, params: WorkerParameters) : RxWorker(appContext, params) {

    companion object {
        const val EXTRA_TOKEN = "extra_token"
    }

    @Inject
    lateinit var billingRepository: BillingRepository

    init {
        // Injection runs in the constructor, before createWork reads billingRepository, so
        // appComponent must already exist.
        App.appComponent.inject(this)
    }

    override fun createWork(): Single<Result> {
        // A missing token throws here, outside the retry handling below.
        val token = inputData.getString(EXTRA_TOKEN)!!
        // Any failure is reported as retry so WorkManager runs the acknowledgement again
        return billingRepository.acknowledgePurchase(token)
            .toSingleDefault(Result.success())
            .onErrorReturn { Result.retry() }
    }

}
