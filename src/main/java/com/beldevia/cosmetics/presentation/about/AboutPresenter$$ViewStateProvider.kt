/*
 * Gives Moxy a new AboutView$$State on each getViewState() call, so no state object is shared
 * between calls.
 */
package com.beldevia.cosmetics.presentation.about

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AboutPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy calls this for AboutPresenter's state.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AboutView$$State`()
    }
}
