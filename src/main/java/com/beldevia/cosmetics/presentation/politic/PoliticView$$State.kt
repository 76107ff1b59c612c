/*
 * Turns each showPoliticText call into a command and applies it to every attached view.
 * AddToEndSingleStrategy keeps only the latest text, which is replayed to views that attach later.
 */
package com.beldevia.cosmetics.presentation.politic

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PoliticView$$State` : MvpViewState<PoliticView>(), PoliticView {
    override fun showPoliticText(politicText: String) {
        val command = ShowPoliticTextCommand(politicText)
        viewCommands.beforeApply(command)
        // Without an attached view, the command is kept as recorded but not applied.
        if (hasNotView()) return
        views.forEach { command.apply(view = it) }
        viewCommands.afterApply(command)
    }

    inner class ShowPoliticTextCommand(val politicText: String) :
        ViewCommand<PoliticView>("showPoliticText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PoliticView) {
            view.showPoliticText(politicText)
        }

    }
}
