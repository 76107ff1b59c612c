/*
 * Drives the launch screen. On the first view attach it starts three subscriptions. It opens the
 * main screen once the tutorial interactor reports completion. It pushes each theme the select
 * repository's relay emits to the view. It initializes billing, asks whether premium was bought
 * and stores the answer in the same repository; any billing error becomes false, so the user
 * counts as not subscribed. Back presses end the router chain, a selection is saved as a cosmetics
 * flag, and the current theme is read straight from the relay.
 */
package com.beldevia.cosmetics.presentation.launch

import com.beldevia.cosmetics.entity.app.common.Select
import com.beldevia.cosmetics.extension.into
import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.repository.billing.BillingRepository
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BasePresenter
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import javax.inject.Inject

@InjectViewState
class LaunchPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val tutorialInteractor: TutorialInteractor,
    private val select: SelectRepository,
    private val billingRepository: BillingRepository
) : BasePresenter<LaunchView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        tutorialInteractor.tutorialCompleted()
            .subscribe({
                viewState.showMainScreen()
            }, ErrorHandler::handle)
            .addToDisposable()

        // Subscribed on io and observed on ui so setTheme reaches the view on the main thread.
        select.selectRelay
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.setTheme(it)
            }, ErrorHandler::handle)
            .addToDisposable()

        //Check subscription
        billingRepository.initialize()
            .andThen(billingRepository.isPremiumBought())
            .onErrorReturn { false }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ hasPremium ->
                select.setUserHasSubscription(hasPremium)
            }, ErrorHandler::handle)
            .into(disposables)
    }

    fun onBackPressed() {
        // finishChain closes every screen in the current chain instead of stepping back one.
        router.finishChain()
    }

    fun setSelected(selection: Select) {
        // Only Select.COSMETICS stores true; every other value stores false.
        select.setSelectCosmetics(selection == Select.COSMETICS)
    }

    /**
     * Nullable result: null while the relay holds no value yet.
     */
    fun getSelect() : SelectTheme? = select.selectRelay.value
}
