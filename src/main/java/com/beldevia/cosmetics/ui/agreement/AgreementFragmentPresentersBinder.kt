/*
 * Moxy binder for AgreementFragment that declares one presenter field named "presenter". It
 * creates that presenter by delegating to the fragment's providePresenter and assigns the result
 * back into the fragment.
 */
package com.beldevia.cosmetics.ui.agreement

import com.beldevia.cosmetics.presentation.agreement.AgreementPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Don't change the name, it is referenced by name.
class `AgreementFragment$$PresentersBinder` :
    moxy.PresenterBinder<AgreementFragment>() {

    override fun getPresenterFields(): List<PresenterField<in AgreementFragment>> =
        ArrayList<PresenterField<in AgreementFragment>>(1).apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder :
        PresenterField<AgreementFragment>("presenter", null,
            AgreementPresenter::class.java) {
        override fun bind(
            target: AgreementFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because the presenter passed in is the one created by
            // providePresenter below, which returns an AgreementPresenter.
            target.presenter = presenter as AgreementPresenter
        }

        override fun providePresenter(delegated: AgreementFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
