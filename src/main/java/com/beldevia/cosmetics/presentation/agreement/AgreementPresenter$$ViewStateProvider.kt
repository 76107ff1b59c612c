/*
 * Hands Moxy a new AgreementView$$State on every call, which then holds the agreement screen's
 * commands for AgreementPresenter's views.
 */
package com.beldevia.cosmetics.presentation.agreement

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AgreementPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy calls this for AgreementPresenter's state.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AgreementView$$State`()
    }
}
