/*
 * Lets Moxy create and attach RecognizingFragment's presenter. The single field's providePresenter
 * calls the fragment's providePresenter, and bind casts the result and stores it in the fragment's
 * presenter property, which getToolbarBg and onViewCreated then read.
 */
package com.beldevia.cosmetics.ui.recognizing

import com.beldevia.cosmetics.presentation.recognizing.RecognizingPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RecognizingFragment$$PresentersBinder` : moxy.PresenterBinder<RecognizingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RecognizingFragment>> {
        val fields = ArrayList<PresenterField<in RecognizingFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    inner class PresenterBinder : PresenterField<RecognizingFragment>(
            "presenter",
            null,
            RecognizingPresenter::class.java
    ) {

        override fun bind(target: RecognizingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RecognizingPresenter
        }

        override fun providePresenter(target: RecognizingFragment): MvpPresenter<*> = target.providePresenter()

    }

}
