/*
 * Loads the photographing-tutorial stages for a given selection flag on the io scheduler and
 * delivers them to the view on the ui scheduler. Errors go to ErrorHandler. Back navigation makes
 * the main screen the new root.
 */
package com.beldevia.cosmetics.presentation.tutorial.scanning

import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class ScanningTutorialPresenter @Inject constructor(private val router: Router,
                                                    private val schedulers: AppSchedulers,
                                                    private val tutorialInteractor: TutorialInteractor
) : BasePresenter<ScanningTutorialView>() {

    /**
     * The view must call this itself, since nothing runs on attach. Each call adds another
     * subscription, and the latest result replaces the queued stage list.
     */
    fun initViewStages(isSelectCosmetics: Boolean) {
        val disposable = tutorialInteractor.getPhotographingTutorialStages(isSelectCosmetics)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ viewState.initTrainingStages(it) }, { ErrorHandler.handle(it) })
        addToDisposable(disposable)
    }

    /**
     * newRootScreen clears the back stack and makes Main the root, instead of going back to the
     * previous screen.
     */
    fun onBackPressed() =
            router.newRootScreen(Screens.Main())
}
