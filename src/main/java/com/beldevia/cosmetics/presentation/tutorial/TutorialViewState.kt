/*
 * Sits between the tutorial presenter and its views. Each call becomes a command that is queued
 * and then applied to every attached view. AddToEndSingleStrategy keeps only the latest init and
 * the latest tutorialCompleted, and replays them when a view attaches.
 */
package com.beldevia.cosmetics.presentation.tutorial

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TutorialView$$State` : MvpViewState<TutorialView>(), TutorialView {
    override fun init(isSelectCosmetic: Boolean) {
        val init = InitCommand(isSelectCosmetic)
        // Queued before the view check, so the call is not lost when no view is attached; a view
        // that attaches later gets it on replay.
        viewCommands.beforeApply(init)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.init(isSelectCosmetic)
        }

        // Reached only when views exist, after each of them has been called.
        viewCommands.afterApply(init)
    }

    override fun tutorialCompleted(completed: Boolean) {
        val tutorialCompleted = TutorialCompletedCommand(completed)
        viewCommands.beforeApply(tutorialCompleted)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.tutorialCompleted(completed)
        }

        viewCommands.afterApply(tutorialCompleted)
    }

    /**
     * With AddToEndSingleStrategy, a new tutorialCompleted replaces any older queued one with the
     * same tag.
     */
    inner class TutorialCompletedCommand(@JvmField val completed: Boolean) : ViewCommand<TutorialView>("tutorialCompleted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TutorialView) {
            view.tutorialCompleted(completed)
        }
    }

    inner class InitCommand(@JvmField val isSelectCosmetic: Boolean) : ViewCommand<TutorialView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TutorialView) {
            view.init(isSelectCosmetic)
        }
    }
}
