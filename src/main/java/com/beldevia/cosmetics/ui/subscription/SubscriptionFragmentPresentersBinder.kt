/*
 * Lets Moxy fill SubscriptionFragment's presenter field. Its one PresenterField names the field
 * "presenter", gets a new instance from the fragment's providePresenter and assigns it to the
 * field with a cast to SubscriptionPresenter.
 */
package com.beldevia.cosmetics.ui.subscription

import com.beldevia.cosmetics.presentation.subscription.SubscriptionPresenter

class `SubscriptionFragment$$PresentersBinder` : moxy.PresenterBinder<SubscriptionFragment>() {
	 
    inner class PresenterBinder : moxy.presenter.PresenterField<SubscriptionFragment>(
    "presenter",
     null,
     SubscriptionPresenter::class.java) {
        override fun bind(target: SubscriptionFragment, presenter: moxy.MvpPresenter<*>) {
            target.presenter = presenter as SubscriptionPresenter
        }
        override fun providePresenter(delegateTarget: SubscriptionFragment): moxy.MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    /**
     * The list holds exactly one entry, matching the single annotated presenter field.
     */
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in SubscriptionFragment>> {
        val presenters = ArrayList<moxy.presenter.PresenterField<in SubscriptionFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
