/*
 * Presenter for the scan results screen, which runs the photo scan and routes from its results. On
 * first attach it queues view commands: start the animation, ask the view to scan, and show the
 * selection flag. scanPhoto runs the interactor's scan on the io scheduler and hands the results,
 * or the error, to the ui scheduler.
 */
package com.beldevia.cosmetics.presentation.recognizing.results

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.model.interactor.substance.SubstanceInteractor
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class RecognizingResultsPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val substanceInteractor: SubstanceInteractor,
    private val select: SelectRepository
) : BasePresenter<RecognizingResultsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The commands go in this order, so the animation is already running when the view is
        // asked to scan.
        viewState.startAnimation()
        viewState.scanPhoto()
        viewState.setSelect(select.isSelectCosmetics())
    }

    fun scanPhoto() {
        // The selection flag is read at call time and passed to the interactor. doAfterTerminate
        // runs on the ui scheduler after the result or the error has been handled, so the
        // animation stops in both cases.
        addToDisposable(substanceInteractor.scanPhoto(select.isSelectCosmetics())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doOnSubscribe { viewState.startAnimation() }
            .doAfterTerminate { viewState.stopAnimation() }
            .subscribe({ viewState.showScanResults(it) }, ErrorHandler::handle))
    }

    fun onSubstanceClicked(substance: SubstanceCommon) {
        // navigateTo pushes the info screen, so back returns to these results.
        router.navigateTo(Screens.SubstanceInfo(substance))
    }

    fun openManualSearch() {
        // replaceScreen swaps these results for manual search instead of stacking it.
        router.replaceScreen(Screens.SubstanceSearch())
    }

    fun isSelectCosmetics() = select.isSelectCosmetics()

    fun onBackPressed() = router.exit()
}
