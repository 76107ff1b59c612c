/*
 * Supplies Moxy with the generated command-queue state for the substance info presenter's view.
 */
package com.beldevia.cosmetics.presentation.substance.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubstanceInfoPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubstanceInfoView$$State`()
}
