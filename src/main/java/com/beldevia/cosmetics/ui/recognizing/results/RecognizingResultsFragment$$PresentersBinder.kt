/*
 * Connects the fragment's presenter field to Moxy through one PresenterField, tagged "presenter"
 * with no presenter id. That field asks the fragment's providePresenter for a
 * RecognizingResultsPresenter, then writes the instance Moxy hands back into target.presenter.
 */
package com.beldevia.cosmetics.ui.recognizing.results

import com.beldevia.cosmetics.presentation.recognizing.results.RecognizingResultsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RecognizingResultsFragment$$PresentersBinder` : moxy.PresenterBinder<RecognizingResultsFragment>() {

	inner class PresenterBinder : PresenterField<RecognizingResultsFragment>("presenter", null, RecognizingResultsPresenter::class.java) {
		override fun bind(target: RecognizingResultsFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as RecognizingResultsPresenter
		}

		override fun providePresenter(delegateTarget: RecognizingResultsFragment): MvpPresenter<*> {
			return delegateTarget.providePresenter()
		}
	}

	/**
	 * A new one-element list is built on each call.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<in RecognizingResultsFragment>> {
		return mutableListOf(PresenterBinder())
	}
}
