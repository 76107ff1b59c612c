/*
 * Shows an agreement's HTML text in a WebView and forwards the accept button and back presses to a
 * Moxy presenter. The presenter then drives the screen back through the view methods below.
 * Showing the accept button also strips the toolbar's navigation icon, and hiding the button later
 * does not restore it. Once the view exists, the toolbar is handed to the host through
 * toolbarCallback when that is set.
 */
package com.beldevia.cosmetics.ui.agreement

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.extension.vis
import com.beldevia.cosmetics.presentation.agreement.AgreementPresenter
import com.beldevia.cosmetics.presentation.agreement.AgreementView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AgreementFragment : BlueToolbarFragment(), AgreementView {

    @InjectPresenter
    lateinit var presenter: AgreementPresenter

    override val layoutRes = R.layout.fragment_agreement

    /**
     * The binder's providePresenter delegates here, so the presenter instance comes from the
     * application component rather than a constructor.
     */
    @ProvidePresenter
    fun providePresenter(): AgreementPresenter =
        App.appComponent.agreementPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.acceptAgreement).setOnClickListener {
            presenter.acceptAgreement()
        }
    }

    /**
     * The null check makes this a no-op when the host does not listen for toolbars; the toolbar is
     * looked up by id in this fragment's own view, so it must run after the view is created.
     */
    override fun notifyToolbarAllowed() {
        if (toolbarCallback != null) {
            toolbarCallback?.onToolbarAllowed(requireView().findViewById(R.id.toolbar))
        }
    }

    override fun showAcceptAgreement() {
        requireView().findViewById<AppCompatButton>(R.id.acceptAgreement).vis { true }
        // Clearing the navigation icon removes the toolbar's way back while acceptance is pending;
        // hideAcceptAgreement does not put it back.
        requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
    }

    override fun hideAcceptAgreement() {
        requireView().findViewById<AppCompatButton>(R.id.acceptAgreement).vis { false }
    }

    override fun showAgreementText(agreementText: String) {
        // With null base and history URLs, relative links in the HTML have no base; the string is
        // rendered directly as UTF-8 HTML rather than fetched.
        requireView().findViewById<WebView>(R.id.vAgreementText)
            .loadDataWithBaseURL(null, agreementText, "text/html", "UTF-8", null)
    }

    override fun onBackPressed() {
        presenter.backPressed()
    }
}
