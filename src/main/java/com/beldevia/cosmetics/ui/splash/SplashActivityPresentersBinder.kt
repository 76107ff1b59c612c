/*
 * Lets Moxy fill SplashActivity's presenter field. Its single PresenterField names the field
 * "presenter", gets the instance from the activity's providePresenter and writes it back into the
 * field with a cast.
 */
package com.beldevia.cosmetics.ui.splash

import com.beldevia.cosmetics.presentation.splash.SplashPresenter

class `SplashActivity$$PresentersBinder` : moxy.PresenterBinder<SplashActivity>() {
	 
    inner class PresenterBinder : moxy.presenter.PresenterField<SplashActivity>(
    "presenter",
     null,
     SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: moxy.MvpPresenter<*>) {
            target.presenter = presenter as SplashPresenter
        }
        override fun providePresenter(delegateTarget: SplashActivity): moxy.MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in SplashActivity>> {
        // The capacity of 1 matches the one presenter field this binder registers.
        val presenters = ArrayList<moxy.presenter.PresenterField<in SplashActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
