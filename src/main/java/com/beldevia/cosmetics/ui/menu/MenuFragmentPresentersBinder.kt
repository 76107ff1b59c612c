/*
 * Lets Moxy create and attach MenuFragment's presenter. getPresenterFields reports one field; its
 * providePresenter asks the fragment for a new MenuPresenter, and its bind stores that presenter
 * in the fragment's presenter property.
 */
package com.beldevia.cosmetics.ui.menu

import com.beldevia.cosmetics.presentation.menu.MenuPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MenuFragment$$PresentersBinder` : moxy.PresenterBinder<MenuFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MenuFragment>> {
        val fields = ArrayList<PresenterField<in MenuFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    inner class PresenterBinder : PresenterField<MenuFragment>(
            "presenter",
            null,
            MenuPresenter::class.java
    ) {

        override fun bind(target: MenuFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as Moxy passes back the presenter that providePresenter
            // built.
            target.presenter = presenter as MenuPresenter
        }

        override fun providePresenter(target: MenuFragment): MvpPresenter<*> = target.providePresenter()

    }

}
