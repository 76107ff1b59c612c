/*
 * The scanning tutorial screen gets its training stages only through this single call.
 */
package com.beldevia.cosmetics.presentation.tutorial.scanning

import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface ScanningTutorialView : BaseMvpView {
    fun initTrainingStages(trainingStages: List<TutorialStage>)
}
