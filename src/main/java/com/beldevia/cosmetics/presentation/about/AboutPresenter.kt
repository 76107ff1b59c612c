/*
 * Loads the about-screen text once, when the first view attaches, and pushes it to the view state;
 * back navigation makes Main the new root screen.
 */
package com.beldevia.cosmetics.presentation.about

import com.beldevia.cosmetics.model.interactor.about.AboutInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.cicerone.Router

@InjectViewState
class AboutPresenter @Inject constructor(
        private val router: Router,
        private val schedulers: AppSchedulers,
        private val aboutInteractor: AboutInteractor
) : BasePresenter<AboutView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showContent()
    }

    private fun showContent() {
        // Errors go to ErrorHandler.handle rather than the view, and the subscription is
        // registered for disposal with the presenter.
        val disposable = aboutInteractor.getContent().subscribe(
                { viewState.showContent(it) },
                ErrorHandler::handle
        )
        addToDisposable(disposable)
    }

    /**
     * newRootScreen clears the back stack before showing Main.
     */
    fun onBackPressed() = router.newRootScreen(Screens.Main())
}
