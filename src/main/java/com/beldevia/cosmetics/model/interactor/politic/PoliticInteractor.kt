/*
 * Exposes the politic text from its repository as a Single and passes the call through unchanged.
 */
package com.beldevia.cosmetics.model.interactor.politic

import com.beldevia.cosmetics.model.repository.politic.PoliticRepository

import io.reactivex.Single

import javax.inject.Inject

class PoliticInteractor @Inject constructor(
        private val politicRepository: PoliticRepository
) {

    fun politicText(): Single<String> {
        return politicRepository.politicText()
    }

}
