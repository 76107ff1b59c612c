/*
 * Moxy view state for the info screen: each view method wraps its call in a command, records that
 * command in the queue, and then forwards the call to every attached view.
 */
package com.beldevia.cosmetics.presentation.substance.info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SubstanceInfoView$$State`: MvpViewState<SubstanceInfoView>(), SubstanceInfoView {
    override fun init() {
        val command = InitCommand()
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued and is replayed on attach, and afterApply
        // is not reached.
        if(hasNotView()) return
        views.forEach { it.init() }
        viewCommands.afterApply(command)
    }

    override fun scrollToStart() {
        val command = ScrollToStartCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.scrollToStart() }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy the queue keeps only the latest command of this kind, placed at
     * the end.
     */
    inner class ScrollToStartCommand
        : ViewCommand<SubstanceInfoView>("scrollToStart", AddToEndSingleStrategy::class.java){

        override fun apply(view: SubstanceInfoView) {
            view.scrollToStart()
        }
    }

    inner class InitCommand
        : ViewCommand<SubstanceInfoView>("init", AddToEndSingleStrategy::class.java){

        override fun apply(view: SubstanceInfoView) {
            view.init()
        }
    }


}
