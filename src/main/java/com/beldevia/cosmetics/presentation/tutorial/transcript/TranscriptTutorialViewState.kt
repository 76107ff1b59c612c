/*
 * Moxy view state for TranscriptTutorialView. Each call becomes a command that is queued and sent
 * to every attached view, then finalised in the queue. Views that attach later get the command
 * replayed through apply. AddToEndSingleStrategy keeps only the latest stages command at the end
 * of the queue.
 */
package com.beldevia.cosmetics.presentation.tutorial.transcript

import com.beldevia.cosmetics.model.data.tutorial.TutorialStage

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TranscriptTutorialView$$State` : MvpViewState<TranscriptTutorialView>(), TranscriptTutorialView {

    override fun initTrainingStages(trainingStages: List<TutorialStage>) {
        InitTrainingStagesCommand(trainingStages).apply {
            viewCommands.beforeApply(this)

            // With no view attached, the command only stays queued, ready for replay when a view
            // attaches.
            if (hasNotView()) return

            for (view in views) {
                view.initTrainingStages(trainingStages)
            }

            viewCommands.afterApply(this)
        }
    }

    inner class InitTrainingStagesCommand internal constructor(
        val trainingStages: List<TutorialStage>
    ) : ViewCommand<TranscriptTutorialView>("initTrainingStages", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TranscriptTutorialView) {
            view.initTrainingStages(trainingStages)
        }
    }
}
