/*
 * Registers PoliticFragment's single presenter field with Moxy, under the tag "presenter" and
 * class PoliticPresenter, and supplies how to create and assign it.
 */
package com.beldevia.cosmetics.ui.subscription.politic

import com.beldevia.cosmetics.presentation.politic.PoliticPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PoliticFragment$$PresentersBinder` : moxy.PresenterBinder<PoliticFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PoliticFragment>> {
        val list = ArrayList<PresenterField<in PoliticFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder :
        PresenterField<PoliticFragment>("presenter", null, PoliticPresenter::class.java) {
        public override fun bind(view: PoliticFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            view.presenter = (presenter as PoliticPresenter)
        }

        public override fun providePresenter(view: PoliticFragment): MvpPresenter<*> {
            // The instance comes from the fragment's own @ProvidePresenter method.
            return view.providePresenter()
        }

    }
}
