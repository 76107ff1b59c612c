/*
 * Loads the condition text once and passes it to the view. Loading runs on the io scheduler and
 * the result is delivered on the ui scheduler.
 */
package com.beldevia.cosmetics.condition

import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import javax.inject.Inject

@InjectViewState
class ConditionPresenter @Inject constructor(private val router: Router,
                                            private val schedulers: AppSchedulers,
                                            private val agreementInteractor: AgreementInteractor)
    : BasePresenter<ConditionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // onFirstViewAttach runs once for each presenter, so the text is not fetched again when
        // the view is recreated. The stored view command shows it again instead.
        writeConditionText()
    }

    private fun writeConditionText() {
        // The subscription is registered through addToDisposable. Errors go to ErrorHandler.handle
        // and never reach the view.
        addToDisposable(agreementInteractor.agreementText()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(viewState::showConditionText, ErrorHandler::handle))
    }
}
