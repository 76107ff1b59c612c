/*
 * Wraps each initTrainingStages call in a queued command before passing it to the attached views.
 * Because it uses AddToEndSingleStrategy, only the newest stage list is replayed to a view that
 * attaches later.
 */
package com.beldevia.cosmetics.presentation.tutorial.scanning

import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ScanningTutorialView$$State` : MvpViewState<ScanningTutorialView>(), ScanningTutorialView {
    override fun initTrainingStages(trainingStages: List<TutorialStage>) {
        val init = InitTrainingStagesCommand(trainingStages)
        // Queued even when no view is attached, so stages that load before the view exists still
        // reach it.
        viewCommands.beforeApply(init)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.initTrainingStages(trainingStages)
        }

        viewCommands.afterApply(init)
    }

    inner class InitTrainingStagesCommand(@JvmField val trainingStages: List<TutorialStage>) : ViewCommand<ScanningTutorialView>("initTrainingStages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScanningTutorialView) {
            view.initTrainingStages(trainingStages)
        }
    }
}
