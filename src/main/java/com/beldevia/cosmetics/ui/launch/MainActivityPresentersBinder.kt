/*
 * Lets Moxy create the LaunchPresenter for MainActivity and assign it to the presenter field.
 * providePresenter delegates to the activity's own providePresenter, and bind stores the result.
 */
package com.beldevia.cosmetics.ui.launch

import com.beldevia.cosmetics.presentation.launch.LaunchPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> {
        // A capacity of one matches the single presenter field in MainActivity.
        val presenters = ArrayList<PresenterField<in MainActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<MainActivity>("presenter", null, LaunchPresenter::class.java) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LaunchPresenter
        }

        override fun providePresenter(targetView: MainActivity): MvpPresenter<*> {
            return targetView.providePresenter()
        }
    }
}
