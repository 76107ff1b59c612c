package com.beldevia.cosmetics.presentation.recognizing.results

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name.
class `RecognizingResultsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy keeps commands in this state while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RecognizingResultsView$$State`()
    }
}
