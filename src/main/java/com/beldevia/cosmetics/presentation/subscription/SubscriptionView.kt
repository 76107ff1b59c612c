/*
 * View contract for the subscription screen: show the currency-to-price items and display alert
 * dialogs.
 */
package com.beldevia.cosmetics.presentation.subscription

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface SubscriptionView : BaseMvpView {
    fun init(items: Map<String, String>)
    fun showAlertDialog(message: String, buttonText: String)

}
