/*
 * Moxy view-state provider that builds a new SubscriptionView$$State for SubscriptionPresenter on
 * each getViewState call.
 */
package com.beldevia.cosmetics.presentation.subscription

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubscriptionView$$State`()
}
