/*
 * Moxy view state for SplashView. Each startMain call is recorded as a command, forwarded to every
 * attached view, and kept for replay to views that attach later.
 */
package com.beldevia.cosmetics.presentation.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {
    override fun startMain(agreement: Boolean) {
        val command = StartMainCommand(agreement)
        viewCommands.beforeApply(command)

        // beforeApply runs before this check, so with no view attached the command is still kept
        // and is replayed on the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.startMain(agreement)
        }

        viewCommands.afterApply(command)

    }

    inner class StartMainCommand constructor(@JvmField val agreement: Boolean) :
        ViewCommand<SplashView>("startMain", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.startMain(agreement)
        }

    }

}
