/*
 * Loads the politic text from PoliticInteractor once, when the first view attaches, and shows it.
 * The stream runs on the io scheduler and delivers on the ui scheduler, so the view is touched
 * only from the ui side.
 */
package com.beldevia.cosmetics.presentation.politic

import com.beldevia.cosmetics.model.interactor.politic.PoliticInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.cicerone.Router

@InjectViewState
class PoliticPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val politicInteractor: PoliticInteractor
) : BasePresenter<PoliticView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        writePoliticText()
    }

    private fun writePoliticText() {
        // On success the text goes to the view state. Any error goes to ErrorHandler.handle and
        // nothing is retried. The subscription is passed to addToDisposable.
        val disposable = politicInteractor.politicText()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                           viewState.showPoliticText(it)
                       }) {
                ErrorHandler.handle(it)
            }
        addToDisposable(disposable)
    }
}
