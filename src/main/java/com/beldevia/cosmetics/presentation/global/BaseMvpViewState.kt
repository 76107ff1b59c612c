/*
 * Moxy view state for the method-less BaseMvpView, holding no view commands.
 */
package com.beldevia.cosmetics.presentation.global

import moxy.viewstate.MvpViewState

open class BaseMvpViewState : MvpViewState<BaseMvpView>(), BaseMvpView {

}
