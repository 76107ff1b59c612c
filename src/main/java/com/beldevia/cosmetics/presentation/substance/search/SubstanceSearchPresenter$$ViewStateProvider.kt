/*
 * Supplies Moxy with the generated command-queue state for the substance search presenter's view.
 */
package com.beldevia.cosmetics.presentation.substance.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubstanceSearchPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubstanceSearchView$$State`()
}
