/*
 * Chooses which tutorial stage list to load by the cosmetics flag and forwards completion state to
 * the repository.
 */
package com.beldevia.cosmetics.model.interactor.tutorial

import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import com.beldevia.cosmetics.model.repository.tutorial.TutorialRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class TutorialInteractor @Inject constructor(
    private val tutorialRepository: TutorialRepository
) {

    /**
     * With true the cosmetics stages are returned, with false the Food variant, so any theme other
     * than cosmetics gets the food list.
     */
    fun getPhotographingTutorialStages(isSelectCosmetics: Boolean): Observable<List<TutorialStage>> {
        return if (isSelectCosmetics) tutorialRepository.getPhotographingTutorialStages()
        else tutorialRepository.getPhotographingTutorialStagesFood()
    }

    /**
     * Makes the same choice as for photographing: false selects the Food transcript stages.
     */
    fun getTranscriptTutorialStages(isSelectCosmetics: Boolean): Observable<List<TutorialStage>> {
        return if (isSelectCosmetics) tutorialRepository.getTranscriptTutorialStages()
        else tutorialRepository.getTranscriptTutorialStagesFood()
    }

    fun completeTutorial() {
        tutorialRepository.completeTutorial()
    }

    fun tutorialCompleted(): Single<Boolean> {
        return tutorialRepository.tutorialCompleted()
    }

}
