/*
 * Runs substance search: on the first attach the view is initialized and shown the stored search
 * history, and each typed text goes through search, which skips repeats of the last text and shows
 * progress, then results or an empty list. lastSearch links search and showSearchHistory, so a
 * text that was cleared by the history path or by a failure can be searched again. Only the search
 * subscription is held in serialDisposable, which onDestroy disposes; the history subscription
 * goes to addToDisposable. A clicked substance is added to the history before the router opens its
 * info screen.
 */
package com.beldevia.cosmetics.presentation.substance.search

import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.extension.into
import com.beldevia.cosmetics.model.interactor.substance.SubstanceInteractor
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler

import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.cicerone.Router

@InjectViewState
class SubstanceSearchPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val substanceInteractor: SubstanceInteractor,
    private val selectRepository: SelectRepository
): BasePresenter<SubstanceSearchView>() {

    /**
     * Holds the text of the latest search started; search compares against it to drop repeats.
     */
    private var lastSearch: String = ""

    private val serialDisposable = SerialDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init()
        showSearchHistory()
    }

    fun showSearchHistory() {
        // The text changed to a short one, so the same search text may be searched again.
        lastSearch = ""
        addToDisposable(
            substanceInteractor.getSearchHistory()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::showHistory, ErrorHandler::handle)
        )
    }

    private fun showHistory(list: List<SubstanceCommon>) {
        viewState.showSearchHistory(list)
    }

    fun search(text: String) {
        // Calling search with the same text twice, for example 'rose' and then 'rose' again, runs
        // the query only once, because lastSearch already holds that text.
        if(text != lastSearch) {
            lastSearch = text
            substanceInteractor.search(text)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe {
                    viewState.showProgress()
                }
                .doOnError {
                    // A failed search shows no results, and the error goes on to the handler below.
                    viewState.showSearchResult(emptyList())
                }
                .subscribe(
                    { result ->
                        viewState.showSearchResult(result)
                        lastSearch = text
                    },
                    {
                        // Clearing it after a failure lets a retry of the same text run the query
                        // again.
                        lastSearch = ""
                        ErrorHandler.handle(it)
                    }
                )
                .into(serialDisposable)
        }
    }

    fun onSubstanceClicked(substance: SubstanceCommon) {
        substanceInteractor.addIntoSearchHistory(substance)
        router.navigateTo(Screens.SubstanceInfo(substance))
    }

    /**
     * The colour resource depends on which selection the repository reports.
     */
    fun getToolbarColor() =
        if(selectRepository.isSelectCosmetics()) R.color.colorPrimaryDark
        else R.color.greenFood

    fun onBackPressed() = router.exit()

    override fun onDestroy() {
        super.onDestroy()
        serialDisposable.dispose()
    }
}
