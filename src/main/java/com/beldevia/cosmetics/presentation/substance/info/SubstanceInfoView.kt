/*
 * Screen contract for substance info: set up, then scroll to the top.
 */
package com.beldevia.cosmetics.presentation.substance.info

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface SubstanceInfoView: BaseMvpView {
    fun init()
    fun scrollToStart()
}
