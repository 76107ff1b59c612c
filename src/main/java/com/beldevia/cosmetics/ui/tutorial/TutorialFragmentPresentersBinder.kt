/*
 * Connects TutorialFragment's presenter field to Moxy: the binder lists one PresenterField, which
 * Moxy uses to get a presenter through the fragment's providePresenter and then to assign it.
 */
package com.beldevia.cosmetics.ui.tutorial

import com.beldevia.cosmetics.presentation.tutorial.TutorialPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TutorialFragment$$PresentersBinder` : moxy.PresenterBinder<TutorialFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TutorialFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
            PresenterField<TutorialFragment>("presenter", null, TutorialPresenter::class.java) {
        override fun bind(target: TutorialFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the presenter created from providePresenter.
            target.presenter = presenter as TutorialPresenter
        }

        override fun providePresenter(delegateTarget: TutorialFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }
}
