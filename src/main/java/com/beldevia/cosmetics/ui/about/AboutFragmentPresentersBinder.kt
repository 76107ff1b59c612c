/*
 * Lets Moxy find and fill AboutFragment's presenter field. getPresenterFields returns one
 * PresenterField. That field gets the presenter from the fragment's providePresenter and assigns
 * it to the lateinit presenter property.
 */
package com.beldevia.cosmetics.ui.about

import com.beldevia.cosmetics.presentation.about.AboutPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import java.util.ArrayList

/**
 * Класс предназначен для инъекции презентера в [AboutFragment].
 */

class `AboutFragment$$PresentersBinder` : moxy.PresenterBinder<AboutFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AboutFragment>> {
        val presenters = ArrayList<PresenterField<in AboutFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * Класс предназначен для привязки [AboutPresenter] к [AboutFragment].
     */

    inner class PresenterBinder : PresenterField<AboutFragment>("presenter", null, AboutPresenter::class.java) {


        /**
         * Runs once Moxy has created or restored the presenter. The cast relies on this field
         * being registered with AboutPresenter's class.
         */
        override fun bind(target: AboutFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AboutPresenter
        }

        override fun providePresenter(delegateTarget: AboutFragment) = delegateTarget.providePresenter()
    }
}
