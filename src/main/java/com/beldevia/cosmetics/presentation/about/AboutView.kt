/*
 * Declares the about screen's one command; AddToEndSingleStrategy keeps only its latest call to
 * replay on reattach.
 */
package com.beldevia.cosmetics.presentation.about

import com.beldevia.cosmetics.presentation.global.BaseMvpView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AboutView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent(content: String)
}
