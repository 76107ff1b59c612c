/*
 * Drives the agreement screen: on the first view attach it asks AgreementInteractor whether the
 * agreement was accepted and for its text, and it pushes the results to the view state. Errors
 * from both streams go to ErrorHandler. Accepting replaces the navigation stack with the menu, and
 * back leaves through the router.
 */
package com.beldevia.cosmetics.presentation.agreement

import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class AgreementPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val agreementInteractor: AgreementInteractor
) : BasePresenter<AgreementView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each of the two subscriptions sends a different command, so their order does not change
        // what the view finally shows.
        checkAgreementAcceptance()
        showAgreementText()
    }

    private fun checkAgreementAcceptance() {
        agreementInteractor.agreementAccepted().subscribe({
            // Comparing with true means that any value other than true shows the accept control.
            if (it == true) viewState.hideAcceptAgreement() else viewState.showAcceptAgreement()
        }, {
            ErrorHandler.handle(it)
        }).addToDisposable()
    }

    fun acceptAgreement() {
        agreementInteractor.acceptAgreement()
        // Cicerone's newRootScreen clears the back stack, so Back from Menu does not return to
        // this screen.
        router.newRootScreen(Screens.Menu())
    }

    private fun showAgreementText() {
        agreementInteractor.agreementText().subscribe({
            viewState.showAgreementText(it)
        }, {
            ErrorHandler.handle(it)
        }).addToDisposable()
    }

    fun backPressed() {
        router.exit()
    }
}
