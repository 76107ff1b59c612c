/*
 * Gives the scanning presenter a new ScanningTutorialView$$State, which keeps the stage list while
 * no view is attached.
 */
package com.beldevia.cosmetics.presentation.tutorial.scanning

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScanningTutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScanningTutorialView$$State`()
    }
}
