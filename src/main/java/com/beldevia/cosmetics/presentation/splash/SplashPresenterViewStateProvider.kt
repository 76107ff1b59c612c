/*
 * Moxy view-state provider that returns a new SplashView$$State for SplashPresenter on each
 * getViewState call.
 */
package com.beldevia.cosmetics.presentation.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SplashView$$State`()
}
