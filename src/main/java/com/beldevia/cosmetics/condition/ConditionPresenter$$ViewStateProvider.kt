/*
 * Supplies a fresh ConditionView state object whenever a view state is requested.
 */
package com.beldevia.cosmetics.condition

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConditionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConditionView$$State`()
}
