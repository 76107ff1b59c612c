/*
 * Loads HTML condition text supplied by a Moxy ConditionPresenter into a WebView, and hands the
 * layout's toolbar to the host through toolbarCallback.
 */
package com.beldevia.cosmetics.ui.subscription.condition

import android.webkit.WebView

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.condition.ConditionPresenter
import com.beldevia.cosmetics.condition.ConditionView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ConditionFragment : BlueToolbarFragment(), ConditionView {

    override val layoutRes = R.layout.fragment_condition

    @InjectPresenter
    lateinit var presenter: ConditionPresenter

    /**
     * Moxy calls this through the presenters binder to get the presenter instance, which comes
     * from App.appComponent.
     */
    @ProvidePresenter
    fun providePresenter() = App.appComponent.conditionPresenter()

    override fun notifyToolbarAllowed() {
        toolbarCallback?.onToolbarAllowed(requireView().findViewById(R.id.toolbar))
    }

    override fun showConditionText(conditionText: String) {
        // There is no base URL, so relative references inside the HTML resolve against about:blank
        // rather than any site.
        requireView().findViewById<WebView>(R.id.vConditionText).loadDataWithBaseURL(
            null,
            conditionText,
            "text/html",
            "UTF-8", null
        )
    }

}
