/*
 * Hands Moxy a new FeedbackView$$State on every call, which serves as FeedbackPresenter's view
 * state.
 */
package com.beldevia.cosmetics.presentation.feedback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Moxy calls this for FeedbackPresenter's state.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedbackView$$State`()
    }
}
