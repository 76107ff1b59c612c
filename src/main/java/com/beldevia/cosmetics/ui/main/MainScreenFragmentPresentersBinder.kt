/*
 * Connects MainScreenFragment's presenter field to Moxy. The binder lists one field: its
 * providePresenter delegates to the fragment's own method, and its bind stores the created
 * presenter in the fragment.
 */
package com.beldevia.cosmetics.ui.main

import com.beldevia.cosmetics.presentation.main.MainScreenPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainScreenFragment$$PresentersBinder` : moxy.PresenterBinder<MainScreenFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainScreenFragment>> {
        return mutableListOf<PresenterField<in MainScreenFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<MainScreenFragment>("presenter", null, MainScreenPresenter::class.java) {
        override fun bind(target: MainScreenFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as MainScreenPresenter
        }

        override fun providePresenter(delegateTarget: MainScreenFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
