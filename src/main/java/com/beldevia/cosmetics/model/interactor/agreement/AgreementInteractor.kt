/*
 * Forwards agreement queries and the accept action to the agreement repository unchanged; the two
 * reads return Single values, while acceptance returns nothing.
 */
package com.beldevia.cosmetics.model.interactor.agreement

import com.beldevia.cosmetics.model.repository.agreement.AgreementRepository

import io.reactivex.Single

import javax.inject.Inject

class AgreementInteractor @Inject constructor(
        private val agreementRepository: AgreementRepository
) {
    fun agreementAccepted(): Single<Boolean> {
        return agreementRepository.agreementAccepted()
    }

    fun acceptAgreement() {
        agreementRepository.acceptAgreement()
    }

    fun agreementText(): Single<String> {
        return agreementRepository.agreementText()
    }

}
