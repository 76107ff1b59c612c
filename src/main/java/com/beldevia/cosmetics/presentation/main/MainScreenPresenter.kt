/*
 * Drives the main screen: on first attach it shows the saved cosmetics selection and starts an
 * asynchronous check of whether the user has subscriptions, storing the answer in
 * hasSubscriptions. Gallery and camera taps go through tryPaidFeature. For subscribers it runs the
 * view action directly; otherwise it initializes billing, fetches subscription prices and routes
 * to the subscription screen, or shows an alert on failure. The remaining calls only forward to
 * the Cicerone router. Every Rx subscription is collected in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.beldevia.cosmetics.presentation.main

import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.billing.BillingException
import com.beldevia.cosmetics.extension.into
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.repository.billing.BillingRepository
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.model.system.ResourceManager
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class MainScreenPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val resourceManager: ResourceManager,
    private val selectRepository: SelectRepository,
    private val billingRepository: BillingRepository
) : BasePresenter<MainScreenView>() {

    /**
     * Stays false until userHasSubscriptions emits, so a gallery or camera tap made before that
     * result, or after the check errors, takes the subscription path.
     */
    private var hasSubscriptions: Boolean = false
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init()
        viewState.setSelect(selectRepository.isSelectCosmetics())

        // Work runs on the io scheduler and the result arrives on the ui scheduler, so
        // hasSubscriptions is written on the same side where tryPaidFeature reads it.
        selectRepository.userHasSubscriptions()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                hasSubscriptions = it
            },
                ErrorHandler::handle)
            .into(disposables)
    }


    fun navigateToSearch() {
        router.navigateTo(Screens.SubstanceSearch())
    }

    fun navigateToScanResults(photoUri: String?) {
        // A null uri becomes an empty string before it reaches the screen.
        router.navigateTo(Screens.ScanResult(photoUri ?: ""))
    }

    fun loadPhotoClicked() {
        tryPaidFeature { viewState.openGallery() }
    }

    fun scanClicked() {
        tryPaidFeature { viewState.openCamera() }
    }

    // Runs the action for subscribers, otherwise opens the subscription screen with the current prices.
    private fun tryPaidFeature(action: () -> Unit) {
        if (hasSubscriptions)
            action()
        else {
            // andThen starts getSkuDetails only after initialize completes, and an error in either
            // step goes to the error callback; a new request is made on every tap by a
            // non-subscriber.
            billingRepository.initialize()
                .andThen(billingRepository.getSkuDetails())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { info ->
                        router.navigateTo(
                            Screens.Subscription(
                                hashMapOf(
                                    Pair(info.annually.currency, info.annually.price),
                                    Pair(info.monthly.currency, info.monthly.price)
                                )
                            )
                        )
                    },
                    { e ->
                        Timber.e(e)
                        // Example: a SubscriptionsNotSupportedException shows the
                        // subscribtions_not_supported text, and every other error shows
                        // gpb_disconnected.
                        showAlert(
                            if (e is BillingException.SubscriptionsNotSupportedException)
                                AlertType.SubscriptionsIsNotSupported
                            else
                                AlertType.GooglePlayBillingDisconnected
                        )
                    }).into(disposables)
        }

    }

    private fun showAlert(alertType: AlertType) {
        val message: String
        val buttonText: String
        // The when is exhaustive over the enum, so the compiler can check that both vals are
        // assigned exactly once before use.
        when (alertType) {
            AlertType.GooglePlayBillingDisconnected -> {
                message = resourceManager.getString(R.string.gpb_disconnected)
                buttonText = resourceManager.getString(R.string.ok)
            }
            AlertType.SubscriptionsIsNotSupported -> {
                message = resourceManager.getString(R.string.subscribtions_not_supported)
                buttonText = resourceManager.getString(R.string.ok)
            }
            AlertType.SomethingIsWrong -> {
                message = resourceManager.getString(R.string.something_is_wrong)
                buttonText = resourceManager.getString(R.string.ok)
            }
        }
        viewState.showAlertDialog(message, buttonText)
    }

    fun startRecognizing(uriPhoto: String) {
        router.navigateTo(Screens.Recognizing(uriPhoto))
    }

    /**
     * Read from the repository on each access rather than cached; JvmName gives the Java getter
     * the name getIsSelectCosmetics instead of the default isSelectCosmetics.
     */
    val isSelectCosmetics: Boolean
        @JvmName("getIsSelectCosmetics")
        get() = selectRepository.isSelectCosmetics()

    fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    companion object {
        enum class AlertType {
            GooglePlayBillingDisconnected,
            SubscriptionsIsNotSupported,
            SomethingIsWrong
        }
    }
}
