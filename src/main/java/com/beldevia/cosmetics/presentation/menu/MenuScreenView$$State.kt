/*
 * Sits between MenuPresenter and its views. Each MenuScreenView call becomes a command. The
 * command is first recorded by its strategy, then applied to every attached view, and finally
 * marked as applied.
 */
package com.beldevia.cosmetics.presentation.menu

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `MenuScreenView$$State` : MvpViewState<MenuScreenView>(), MenuScreenView {
    override fun setMenuItems(items: List<MenuItemInfo>) {
        val command = SetMenuItemsCommand(items)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays only as beforeApply recorded it, and afterApply
        // is skipped.
        if (hasNotView()) return
        views.forEach { command.apply(view = it) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps the latest menu list, so a reattached view gets it again.
     */
    inner class SetMenuItemsCommand(val items: List<MenuItemInfo>) :
        ViewCommand<MenuScreenView>("setMenuItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuScreenView) {
            view.setMenuItems(items)
        }

    }

    override fun onClickFeedback() {
        val command = OnClickFeedbackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(view = it) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so a feedback tap made while no view is attached is lost.
     */
    inner class OnClickFeedbackCommand :
        ViewCommand<MenuScreenView>("onClickFeedback", SkipStrategy::class.java) {
        override fun apply(view: MenuScreenView) {
            view.onClickFeedback()
        }

    }

}
