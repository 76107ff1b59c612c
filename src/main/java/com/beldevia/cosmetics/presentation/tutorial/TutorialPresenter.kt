/*
 * Drives the tutorial screen. On first attach it sends the view the cosmetics-selection flag and
 * subscribes to the interactor's completion stream. It passes each value to the view and then
 * marks the tutorial complete. Toolbar color and back navigation use the same repository flag and
 * the router.
 */
package com.beldevia.cosmetics.presentation.tutorial

import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class TutorialPresenter @Inject constructor(private val router: Router, private val tutorialInteractor: TutorialInteractor,
                                            private val selectRepository: SelectRepository
) : BasePresenter<TutorialView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Goes through viewState, so the flag is kept and replayed to any view that attaches
        // later.
        viewState.init(selectRepository.isSelectCosmetics())

        val tutorialCompletedDisposable = tutorialInteractor.tutorialCompleted()
                .subscribe({
                    viewState.tutorialCompleted(it)
                    // Runs after the view is told, on every emission, even when the emitted value
                    // is false.
                    tutorialInteractor.completeTutorial()
                }, { ErrorHandler.handle(it) })
        addToDisposable(tutorialCompletedDisposable)
    }

    fun isSelectCosmetics() =
        selectRepository.isSelectCosmetics()

    fun getToolbarColor() =
            if (selectRepository.isSelectCosmetics()) R.color.colorPrimaryDark else R.color.greenFood

    fun onBackPressed() =
            router.exit()
}
