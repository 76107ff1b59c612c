/*
 * Loads HTML policy text supplied by a Moxy PoliticPresenter into a WebView, and passes the
 * layout's toolbar to the host through toolbarCallback.
 */
package com.beldevia.cosmetics.ui.subscription.politic

import android.webkit.WebView

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.presentation.politic.PoliticPresenter
import com.beldevia.cosmetics.presentation.politic.PoliticView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PoliticFragment : BlueToolbarFragment(), PoliticView {

    override val layoutRes = R.layout.fragment_politic

    @InjectPresenter
    lateinit var presenter: PoliticPresenter

    @ProvidePresenter
    fun providePresenter() = App.appComponent.politicPresenter()

    override fun notifyToolbarAllowed() {
        // Nothing happens when no callback is set, but requireView throws if the view does not
        // exist yet or was destroyed.
        toolbarCallback?.onToolbarAllowed(requireView().findViewById(R.id.toolbar))
    }

    override fun showPoliticText(politicText: String) {
        // The text is read as UTF-8 HTML with a null base URL, so relative references resolve
        // against about:blank.
        requireView().findViewById<WebView>(R.id.vPoliticText).loadDataWithBaseURL(
            null,
            politicText,
            "text/html",
            "UTF-8", null
        )
    }

}
