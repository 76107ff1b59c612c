/*
 * Records each showConditionText call as a command so views that attach later receive it again. It
 * also forwards the call straight to any views that are attached now.
 */
package com.beldevia.cosmetics.condition

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ConditionView$$State` : MvpViewState<ConditionView>(), ConditionView {

    override fun showConditionText(conditionText: String) {
        val command = ShowConditionTextCommand(conditionText)
        // The command is queued before the early return. A call made while no view is attached is
        // therefore kept and delivered when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConditionText(conditionText) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind in the queue, so only the
     * latest text is replayed.
     */
    inner class ShowConditionTextCommand(conditionText: String)
        : ViewCommand<ConditionView>("showConditionText", AddToEndSingleStrategy::class.java) {

        @JvmField
        val conditionText = conditionText

        override fun apply(view: ConditionView) = view.showConditionText(conditionText)
    }
}
