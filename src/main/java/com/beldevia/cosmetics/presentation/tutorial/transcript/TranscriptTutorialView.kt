/*
 * The contract the presenter drives: the view receives the list of tutorial stages to show once
 * they load.
 */
package com.beldevia.cosmetics.presentation.tutorial.transcript

import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface TranscriptTutorialView : BaseMvpView {
    fun initTrainingStages(trainingStages: List<TutorialStage>)
}
