/*
 * Supplies the presenter with a new MainScreenViewState each time one is requested.
 */
package com.beldevia.cosmetics.presentation.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = MainScreenViewState()
}
