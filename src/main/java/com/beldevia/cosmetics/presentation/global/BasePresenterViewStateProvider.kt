/*
 * Hands Moxy a new BaseMvpViewState whenever it needs a view state for a base presenter.
 */
package com.beldevia.cosmetics.presentation.global

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class BasePresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BaseMvpViewState()
}
