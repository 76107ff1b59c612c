/*
 * Moxy view state for SubscriptionView. Each call is wrapped in a command, recorded with
 * beforeApply, sent to every attached view, and then passed to afterApply. Both commands use
 * AddToEndSingleStrategy, so only the latest init and the latest showAlertDialog are kept for
 * replay to views that attach later.
 */
package com.beldevia.cosmetics.presentation.subscription

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `SubscriptionView$$State` : MvpViewState<SubscriptionView>(), SubscriptionView {
    override fun init(items: Map<String, String>) {
        val command = InitCommand(items)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays recorded and reaches the next view when it
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.init(items)
        }

        viewCommands.afterApply(command)

    }

    override fun showAlertDialog(message: String, buttonText: String) {
        val command = ShowAlertDialogCommand(message, buttonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlertDialog(message, buttonText)
        }

        viewCommands.afterApply(command)

    }

    inner class ShowAlertDialogCommand constructor(@JvmField val message: String, @JvmField val buttonText: String) :
        ViewCommand<SubscriptionView>("showAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SubscriptionView) {
            view.showAlertDialog(message, buttonText)
        }

    }

    inner class InitCommand constructor(@JvmField val items: Map<String, String>) :
        ViewCommand<SubscriptionView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SubscriptionView) {
            view.init(items)
        }

    }

}
