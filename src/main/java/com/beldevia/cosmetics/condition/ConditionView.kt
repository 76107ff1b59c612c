/*
 * View contract for the condition screen, with a single call that shows its text.
 */
package com.beldevia.cosmetics.condition

import com.beldevia.cosmetics.presentation.global.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ConditionView : BaseMvpView {

    /**
     * Only the last text shown is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConditionText(conditionText: String)

}
