/*
 * Declares the agreement screen's view commands. @AddToEndSingle keeps only the latest call of
 * each method for replay.
 */
package com.beldevia.cosmetics.presentation.agreement

import com.beldevia.cosmetics.presentation.global.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface AgreementView : BaseMvpView {
    @AddToEndSingle
    fun showAcceptAgreement()

    @AddToEndSingle
    fun hideAcceptAgreement()

    @AddToEndSingle
    fun showAgreementText(agreementText: String)
}
