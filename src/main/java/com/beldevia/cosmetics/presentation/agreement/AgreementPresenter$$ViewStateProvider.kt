package com.beldevia.cosmetics.presentation.agreement

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AgreementPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy calls this for AgreementPresenter's state; the cast widens it to the declared return
     * type.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AgreementView$$State`() as MvpViewState<out MvpView>
    }
}
