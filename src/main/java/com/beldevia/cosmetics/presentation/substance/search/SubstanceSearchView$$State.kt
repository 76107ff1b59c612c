/*
 * Moxy view state for the search screen: each view method builds a command and passes it to the
 * queue through beforeApply. If no view is attached it returns early; otherwise it calls every
 * attached view and then afterApply. A view that attaches later has the queued commands replayed
 * to it.
 */
package com.beldevia.cosmetics.presentation.substance.search

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SubstanceSearchView$$State`: MvpViewState<SubstanceSearchView>(), SubstanceSearchView {
    override fun showSearchResult(searchResult: List<SubstanceCommon>){
        val command = ShowSearchResultCommand(searchResult)
        viewCommands.beforeApply(command)
        // Without a view the result list stays in the queue, so the latest results appear once a
        // view attaches.
        if(hasNotView()) return
        views.forEach { it.showSearchResult(searchResult) }
        viewCommands.afterApply(command)
    }

    override fun showSearchHistory(searchHistory: List<SubstanceCommon>){
        val command = ShowSearchHistoryCommand(searchHistory)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showSearchHistory(searchHistory) }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }


    override fun init() {
        val command = InitCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.init() }
        viewCommands.afterApply(command)
    }

    inner class InitCommand
        : ViewCommand<SubstanceSearchView>("init", AddToEndSingleStrategy::class.java){

        override fun apply(view: SubstanceSearchView) {
            view.init()
        }
    }

    /**
     * SkipStrategy keeps progress out of the queue, so it is never replayed to a view that
     * attaches later.
     */
    inner class ShowProgressCommand
        :ViewCommand<SubstanceSearchView>("showProgress", SkipStrategy::class.java){

        override fun apply(view: SubstanceSearchView) {
            view.showProgress()
        }

    }

    /**
     * Keeps the list so that a replay shows the same results; AddToEndSingleStrategy keeps only
     * the newest result command.
     */
    inner class ShowSearchResultCommand(
        val searchResult: List<SubstanceCommon>
    )
        : ViewCommand<SubstanceSearchView>("showSearchResult", AddToEndSingleStrategy::class.java){

        override fun apply(view: SubstanceSearchView) {
            view.showSearchResult(searchResult)
        }
    }

    /**
     * A newer history command replaces this one in the queue.
     */
    inner class ShowSearchHistoryCommand(
        val searchHistory: List<SubstanceCommon>
    )
        : ViewCommand<SubstanceSearchView>("showSearchHistory", AddToEndSingleStrategy::class.java){

        override fun apply(view: SubstanceSearchView) {
            view.showSearchHistory(searchHistory)
        }
    }
}
