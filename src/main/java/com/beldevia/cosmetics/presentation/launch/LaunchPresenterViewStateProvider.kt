/*
 * Gives Moxy a new LaunchViewState whenever it builds the view state for LaunchPresenter.
 */
package com.beldevia.cosmetics.presentation.launch

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LaunchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = LaunchViewState()
}
