/*
 * Drives the splash screen: when the first view attaches, a four-second timer starts, and only
 * after it fires is the agreement state read and passed to the view's startMain. The timer runs on
 * the io scheduler and its tick is observed on the ui scheduler. Both subscriptions are handed to
 * addToDisposable.
 */
package com.beldevia.cosmetics.presentation.splash

import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import timber.log.Timber

/**
 * Сплеш-экран. Через 4 секунды проверяет, принято ли соглашение, и передаёт результат в [SplashView.startMain].
 */

@InjectViewState
class SplashPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    val agreementInteractor: AgreementInteractor
) : BasePresenter<SplashView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        preloading()
    }

    private fun preloading() {
        val disposable = Observable.timer(4, TimeUnit.SECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                val disposable = agreementInteractor.agreementAccepted()
                    .subscribe({ agree ->
                        Timber.d("AGREE PRES $agree")
                        // Only a value equal to true starts the main flow with true; any other
                        // value passes false.
                        viewState.startMain(agree == true)
                    }, { ErrorHandler.handle(it) })
                // The inner subscription is registered on its own, because disposing the already
                // finished timer stream would not stop it.
                addToDisposable(disposable)
            }, {
                ErrorHandler.handle(it)
            })
        addToDisposable(disposable)
    }
}
