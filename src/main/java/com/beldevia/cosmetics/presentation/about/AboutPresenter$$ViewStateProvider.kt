package com.beldevia.cosmetics.presentation.about

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AboutPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy calls this for AboutPresenter's state; the cast widens it to the declared return type.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AboutView$$State`() as MvpViewState<out MvpView>
    }
}
