/*
 * Connects Moxy to the fragment's single presenter field: getPresenterFields lists one binder,
 * whose providePresenter calls the fragment's factory and whose bind stores the result into the
 * fragment's property.
 */
package com.beldevia.cosmetics.ui.substance.search

import com.beldevia.cosmetics.presentation.substance.search.SubstanceSearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SubstanceSearchFragment$$PresentersBinder` : moxy.PresenterBinder<SubstanceSearchFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in SubstanceSearchFragment>>().apply {
        add(PresenterBinder())
    }

    // Presenter binder
    inner class PresenterBinder: PresenterField<SubstanceSearchFragment>(
        "presenter", null, SubstanceSearchPresenter::class.java
    ) {
        /**
         * The cast matches the presenter class given to the field above.
         */
        override fun bind(target: SubstanceSearchFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SubstanceSearchPresenter
        }

        override fun providePresenter(target: SubstanceSearchFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
