/*
 * Declares the calls the main screen presenter makes on its view. SkipStrategy marks one-off
 * actions that are dropped rather than replayed when no view is attached, while init and setSelect
 * are replayed through MainScreenViewState.
 */
package com.beldevia.cosmetics.presentation.main

import com.android.billingclient.api.SkuDetails
import com.beldevia.cosmetics.presentation.global.BaseMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MainScreenView : BaseMvpView {
    fun init()

    @StateStrategyType(SkipStrategy::class)
    fun openGallery()

    @StateStrategyType(SkipStrategy::class)
    fun openCamera()

    fun setSelect(isSelectCosmetics: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showAlertDialog(message: String, buttonText: String)

    @StateStrategyType(SkipStrategy::class)
    fun showSubscriptionDialog(subscription: SkuDetails)
}
