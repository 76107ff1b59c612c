/*
 * Supplies PoliticPresenter's view state, a new PoliticView state object on each getViewState
 * call.
 */
package com.beldevia.cosmetics.presentation.politic

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PoliticPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PoliticView$$State`()
}
