/*
 * Gives Moxy a new TranscriptTutorialView$$State, which records and replays view commands for
 * TranscriptTutorialPresenter's views.
 */
package com.beldevia.cosmetics.presentation.tutorial.transcript

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TranscriptTutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TranscriptTutorialView$$State`()
    }
}
