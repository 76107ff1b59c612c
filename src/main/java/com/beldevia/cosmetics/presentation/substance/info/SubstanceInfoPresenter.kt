/*
 * Drives the substance info screen through Moxy: the first view attach sends init and then
 * scrollToStart, both kept in the view state so a view that attaches later replays them in that
 * order, and a back press leaves the screen through the router.
 */
package com.beldevia.cosmetics.presentation.substance.info

import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BasePresenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.cicerone.Router

@InjectViewState
class SubstanceInfoPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val selectionRepository: SelectRepository
): BasePresenter<SubstanceInfoView>() {

    fun isSelectCosmetics() = selectionRepository.isSelectCosmetics()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init()
        viewState.scrollToStart()
    }

    fun onBackPressed() = router.exit()
}
