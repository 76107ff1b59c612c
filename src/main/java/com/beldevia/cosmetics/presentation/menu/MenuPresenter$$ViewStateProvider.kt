/*
 * Supplies the menu presenter's view state, a new MenuScreenView state object on each getViewState
 * call.
 */
package com.beldevia.cosmetics.presentation.menu

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MenuScreenView$$State`()
}
