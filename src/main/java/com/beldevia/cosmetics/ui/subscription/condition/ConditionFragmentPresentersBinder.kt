/*
 * Tells Moxy that ConditionFragment has one presenter field, tagged "presenter" and typed
 * ConditionPresenter, and how to create that presenter and assign it to the fragment.
 */
package com.beldevia.cosmetics.ui.subscription.condition

import com.beldevia.cosmetics.condition.ConditionPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ConditionFragment$$PresentersBinder` : moxy.PresenterBinder<ConditionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConditionFragment>> {
        val list = ArrayList<PresenterField<in ConditionFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder :
        PresenterField<ConditionFragment>("presenter", null, ConditionPresenter::class.java) {
        public override fun bind(view: ConditionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            view.presenter = (presenter as ConditionPresenter)
        }

        public override fun providePresenter(view: ConditionFragment): MvpPresenter<*> {
            // Creation is delegated to the fragment's @ProvidePresenter method.
            return view.providePresenter()
        }

    }
}
