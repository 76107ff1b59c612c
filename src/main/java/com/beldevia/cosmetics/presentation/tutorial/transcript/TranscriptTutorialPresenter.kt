/*
 * Loads the transcript tutorial's stages from the tutorial interactor on the IO scheduler and
 * passes them to the view on the UI scheduler; load errors go to ErrorHandler and never reach the
 * view. Each subscription is added to the base presenter's disposables. Back navigation goes
 * through the Cicerone router.
 */
package com.beldevia.cosmetics.presentation.tutorial.transcript

import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.cicerone.Router

@InjectViewState
class TranscriptTutorialPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val tutorialInteractor: TutorialInteractor
) : BasePresenter<TranscriptTutorialView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun initViewStages(isSelectCosmetics: Boolean) {
        tutorialInteractor.getTranscriptTutorialStages(isSelectCosmetics)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.initTrainingStages(it)
            }, {
                ErrorHandler.handle(it)
            }).also { addToDisposable(it) }
    }

    fun onBackPressed() {
        // newRootScreen clears the back stack, so pressing back on Main cannot return to this
        // tutorial.
        router.newRootScreen(Screens.Main())
    }
}
