package com.beldevia.cosmetics.presentation.recognizing

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name.
class `RecognizingPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state that queues RecognizingView commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RecognizingView$$State`()
    }
}
