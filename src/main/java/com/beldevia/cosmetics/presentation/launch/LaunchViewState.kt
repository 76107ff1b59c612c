/*
 * Moxy view state for LaunchView. Each view method wraps its call in a command, records it through
 * viewCommands, forwards it to every attached view and then marks it applied. All three commands
 * use AddToEndSingleStrategy with distinct tags, so a view that attaches later is replayed only
 * the latest call of each kind. For example, after two setTheme calls it receives only the second
 * theme.
 */
package com.beldevia.cosmetics.presentation.launch

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class LaunchViewState : MvpViewState<LaunchView>(), LaunchView {

    override fun showTutorial() {
        val command = ShowTutorialCommand()
        // beforeApply runs before any view is touched, so the command is kept even when no view is
        // attached yet.
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                iterator.next().showTutorial()
            }

            // Reached only when at least one view actually received the call.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        viewCommands.beforeApply(command)
        if(!this.hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                iterator.next().showMainScreen()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun setTheme(theme: SelectTheme) {
        val command = SetThemeCommand(theme)
        viewCommands.beforeApply(command)
        if(!this.hasNotView()) {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                iterator.next().setTheme(theme)
            }

            this.viewCommands.afterApply(command)
        }
    }

    inner class ShowTutorialCommand : ViewCommand<LaunchView>("showTutorial", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.showTutorial()
        }
    }

    inner class ShowMainScreenCommand : ViewCommand<LaunchView>("showMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.showMainScreen()
        }
    }

    /**
     * Keeps the theme so a replay to a view attached later passes the same value.
     */
    inner class SetThemeCommand(val theme: SelectTheme) : ViewCommand<LaunchView>("setTheme", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.setTheme(theme)
        }
    }
}
