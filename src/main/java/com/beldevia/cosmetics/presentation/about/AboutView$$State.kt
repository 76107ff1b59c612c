/*
 * Sits between the presenter and AboutView: showContent() becomes a command that is queued, passed
 * to each attached view, then marked applied.
 */
package com.beldevia.cosmetics.presentation.about

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Records showContent so a view that attaches later gets the latest content.
 */
open class `AboutView$$State` : MvpViewState<AboutView>(), AboutView {

    /**
     * AddToEndSingleStrategy keeps only the newest showContent in the queue, so a view attached
     * later receives one call, not every earlier one.
     */
    inner class ShowContentCommand(val content: String) :
        ViewCommand<AboutView>("showContent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AboutView) {
            view.showContent(content)
        }
    }

    override fun showContent(content: String) {
        val cmd = ShowContentCommand(content)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) {
            v.showContent(content)
        }
        viewCommands.afterApply(cmd)
    }
}
