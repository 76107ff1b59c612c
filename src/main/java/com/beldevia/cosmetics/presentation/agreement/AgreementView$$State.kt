/*
 * Queues agreement screen commands and forwards them to the attached views. Each command's tag and
 * AddToEndSingleStrategy decide which of them stay queued for replay to a view that attaches
 * later.
 */
package com.beldevia.cosmetics.presentation.agreement

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `AgreementView$$State` : MvpViewState<AgreementView>(), AgreementView {

    inner class ShowAcceptAgreementCommand :
        ViewCommand<AgreementView>("showAcceptAgreement", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AgreementView) {
            view.showAcceptAgreement()
        }
    }

    inner class HideAcceptAgreementCommand :
        ViewCommand<AgreementView>("hideAcceptAgreement", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AgreementView) {
            view.hideAcceptAgreement()
        }
    }

    inner class ShowAgreementTextCommand(val agreementText: String) :
        ViewCommand<AgreementView>("showAgreementText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AgreementView) {
            view.showAgreementText(agreementText)
        }
    }

    override fun showAcceptAgreement() {
        val cmd = ShowAcceptAgreementCommand()
        // With AddToEndSingleStrategy, beforeApply drops any queued command with the same tag and
        // appends this one. For example, show, hide and show again leaves only hide and then show
        // in the queue.
        viewCommands.beforeApply(cmd)
        // With no view attached, the method returns before afterApply and the command stays
        // queued. An attaching view then gets the whole queue replayed in order.
        if (hasNotView()) return
        for (v in views) {
            v.showAcceptAgreement()
        }
        viewCommands.afterApply(cmd)
    }

    override fun hideAcceptAgreement() {
        val cmd = HideAcceptAgreementCommand()
        viewCommands.beforeApply(cmd)
        // Show and hide use different tags, so both can stay queued. Replay applies them in the
        // order they were called, so the last call wins.
        if (hasNotView()) return
        for (v in views) {
            v.hideAcceptAgreement()
        }
        viewCommands.afterApply(cmd)
    }

    override fun showAgreementText(agreementText: String) {
        val cmd = ShowAgreementTextCommand(agreementText)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (v in views) {
            v.showAgreementText(agreementText)
        }
        viewCommands.afterApply(cmd)
    }
}
