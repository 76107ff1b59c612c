/*
 * Search screen contract: setup, progress, results and history lists.
 */
package com.beldevia.cosmetics.presentation.substance.search

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.presentation.global.BaseMvpView

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SubstanceSearchView: BaseMvpView {
    fun init()

    /**
     * Progress sent while no view is attached is dropped rather than replayed later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showProgress()
    fun showSearchResult(searchResult: List<SubstanceCommon>)
    fun showSearchHistory(searchHistory: List<SubstanceCommon>)
}
