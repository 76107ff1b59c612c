/*
 * Binds BillingRepository to a BillingRepositoryImpl built on the module's Context, with singleton
 * scope so the component shares one billing instance.
 */
package com.beldevia.cosmetics.di.modules

import android.content.Context

import com.beldevia.cosmetics.entity.app.billing.BillingRepositoryImpl
import com.beldevia.cosmetics.model.repository.billing.BillingRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BillingModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideBilling(): BillingRepository = BillingRepositoryImpl(context)
}
