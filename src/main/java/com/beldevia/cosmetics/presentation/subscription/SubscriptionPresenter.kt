/*
 * Presents the subscription purchase screen. setSubscriptions connects billing, loads the annual
 * and monthly SKU details, gives them to the view as a currency-to-price map and caches them in
 * skusInfo. buySubscription looks the chosen key up in that cache, launches the billing flow, and
 * turns its single result into either an alert or purchase handling. A purchased item is
 * acknowledged if needed, the user is marked as subscribed, and the screen is closed.
 * setSubscriptions must succeed before buySubscription can find any SKU.
 */
package com.beldevia.cosmetics.presentation.subscription

import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.billing.BillingException
import com.beldevia.cosmetics.entity.app.billing.PurchaseResult
import com.beldevia.cosmetics.extension.into
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.repository.billing.BillingRepository
import com.beldevia.cosmetics.model.repository.billing.SkusInfo
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.model.system.ResourceManager
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.main.MainScreenPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import timber.log.Timber

@InjectViewState
class SubscriptionPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val resourceManager: ResourceManager,
    private val billingRepository: BillingRepository,
    private val selectRepository: SelectRepository
) : BasePresenter<SubscriptionView>() {

    /**
     * Holds this presenter's billing streams apart from the base class's addToDisposable; it is
     * cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null until setSubscriptions succeeds; buySubscription reads it to map the chosen
     * currency key back to its SKU details.
     */
    private var skusInfo: SkusInfo? = null

    /**
     * getSkuDetails is subscribed only after initialize completes; a failure in either step
     * reaches the error branch below.
     */
    fun setSubscriptions() {
        billingRepository.initialize()
            .andThen(billingRepository.getSkuDetails())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // Keys are currencies and values are prices, the same keys that buySubscription
                // later resolves through skusInfo.getSkuDetails.
                viewState.init(
                    hashMapOf<String, String>().apply {
                        put(it.annually.currency, it.annually.price)
                        // If both SKUs report the same currency, for example EUR, this put
                        // replaces the annual entry, and the map holds a single EUR entry with the
                        // monthly price.
                        put(it.monthly.currency, it.monthly.price)
                    }
                )
                // The cache is set only after the view is initialised, so a buy attempt before
                // this point finds null and shows the SomethingIsWrong alert.
                this.skusInfo = it
            }, {
                Timber.e(it)
                // Only SubscriptionsNotSupportedException gets its own message; every other
                // failure is reported as a disconnected billing service.
                showAlert(
                    if (it is BillingException.SubscriptionsNotSupportedException)
                        MainScreenPresenter.Companion.AlertType.SubscriptionsIsNotSupported
                    else
                        MainScreenPresenter.Companion.AlertType.GooglePlayBillingDisconnected
                )
            })
            .into(disposables)
    }

    /**
     * Requires skusInfo to be cached by setSubscriptions; the outcome arrives asynchronously on
     * the ui scheduler.
     */
    fun buySubscription(activity: AppCompatActivity, skuCurrency: String) {

        val skuDetails = this.skusInfo?.getSkuDetails(skuCurrency)
        // Covers both a cache that is not yet filled and a currency key with no matching SKU.
        if (skuDetails == null) {
            showAlert(MainScreenPresenter.Companion.AlertType.SomethingIsWrong)
            return
        }

        billingRepository
            .makePurchase(activity, skuDetails)
            // One outcome per billing flow: the relay is shared by every flow launched here.
            .take(1)
            .observeOn(schedulers.ui())
            .subscribe({
                when(it) {
                    is PurchaseResult.AlreadyOwned -> {
                        showAlert(R.string.premium_already_activated)
                    }
                    is PurchaseResult.Success -> {
                        onPurchases(it.purchases)
                    }
                    is PurchaseResult.DeveloperError -> {
                        showAlert(R.string.billing_error)
                    }
                    is PurchaseResult.PurchasesNullOrEmpty -> {
                        showAlert(R.string.billing_error)
                    }
                    is PurchaseResult.UnknownResult -> {
                        showAlert(R.string.billing_error)
                    }
                    // A cancelled flow or a null result ends without any alert.
                    PurchaseResult.Canceled, PurchaseResult.ResultNull -> {}
                }

            }, {
                // A stream error, as opposed to a failed result value, also ends in the generic
                // billing error.
                Timber.e(it)
                showAlert(R.string.billing_error)
            }).into(disposables)
    }

    /**
     * Purchases are handled one by one in list order. For example, a list with one pending item
     * and then one purchased item shows the pending alert and then closes the screen through
     * managePurchase.
     */
    private fun onPurchases(purchases: List<Purchase>) {

        purchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> {
                    showAlert(R.string.payment_pending)
                }
                Purchase.PurchaseState.PURCHASED -> {
                    managePurchase(purchase)
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    // do nothing
                }
            }
        }

    }

    /**
     * The acknowledgement runs in the background, while the subscription flag is set and the
     * screen is closed at once, without waiting for it to finish.
     */
    private fun managePurchase(purchase: Purchase) {
        // Purchases that are already acknowledged skip the request, so a repeated delivery of the
        // same purchase is not acknowledged twice.
        if (!purchase.isAcknowledged) {
            billingRepository.acknowledgePurchase(purchase.purchaseToken)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({

                }, {
                    Timber.e(it)
                    // On failure, the token goes to the repository to be acknowledged later.
                    billingRepository.schedulePurchaseAcknowledge(purchase.purchaseToken)
                })
            // Not put into disposables: router.exit() below destroys this presenter, and the
            // acknowledgement, or its scheduling on failure, must outlive the screen.
        }
        selectRepository.setUserHasSubscription(true)
        router.exit()
    }

    fun openCondition() {
        router.navigateTo(Screens.Condition())
    }

    fun openPolitic() {
        router.navigateTo(Screens.Politic())
    }

    /**
     * Maps each alert type to its message string; every branch uses the OK label as the button
     * text.
     */
    private fun showAlert(alertType: MainScreenPresenter.Companion.AlertType) {
        val message: String
        val buttonText: String

        when (alertType) {
            MainScreenPresenter.Companion.AlertType.GooglePlayBillingDisconnected -> {
                message = resourceManager.getString(R.string.gpb_disconnected)
                buttonText = resourceManager.getString(R.string.ok)
            }
            MainScreenPresenter.Companion.AlertType.SubscriptionsIsNotSupported -> {
                message = resourceManager.getString(R.string.subscribtions_not_supported)
                buttonText = resourceManager.getString(R.string.ok)
            }
            MainScreenPresenter.Companion.AlertType.SomethingIsWrong -> {
                message = resourceManager.getString(R.string.something_is_wrong)
                buttonText = resourceManager.getString(R.string.ok)
            }
        }

        viewState.showAlertDialog(message, buttonText)
    }

    /**
     * Overload for a plain string resource id; it also uses OK as the button label.
     */
    private fun showAlert(text: Int) {
        viewState.showAlertDialog(resourceManager.getString(text), resourceManager.getString(R.string.ok))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any setSubscriptions or buySubscription stream that is still running when the
        // presenter is destroyed.
        disposables.dispose()
    }
}
