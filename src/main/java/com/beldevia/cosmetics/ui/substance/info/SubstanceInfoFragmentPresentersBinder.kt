/*
 * Describes SubstanceInfoFragment's only presenter field to Moxy, tagged "presenter" with class
 * SubstanceInfoPresenter. It creates the presenter by asking the fragment, then stores the result
 * in the fragment's lateinit presenter field.
 */
package com.beldevia.cosmetics.ui.substance.info

import com.beldevia.cosmetics.presentation.substance.info.SubstanceInfoPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SubstanceInfoFragment$$PresentersBinder` : moxy.PresenterBinder<SubstanceInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SubstanceInfoFragment>> {
        val list = ArrayList<PresenterField<in SubstanceInfoFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder :
        PresenterField<SubstanceInfoFragment>(
            "presenter",
            null,
            SubstanceInfoPresenter::class.java
        ) {
        public override fun bind(view: SubstanceInfoFragment, presenter: MvpPresenter<*>) {
            // Assigning here is what initializes the lateinit field before init reads presenter; a
            // presenter of another type causes ClassCastException.
            view.presenter = (presenter as SubstanceInfoPresenter)
        }

        public override fun providePresenter(view: SubstanceInfoFragment): MvpPresenter<*> {
            return view.providePresenter()
        }

    }
}
