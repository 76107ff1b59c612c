/*
 * Gives the presenter a new TutorialView$$State, which keeps commands while no view is attached.
 */
package com.beldevia.cosmetics.presentation.tutorial

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TutorialView$$State`()
    }
}
