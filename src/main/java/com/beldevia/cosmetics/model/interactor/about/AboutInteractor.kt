/*
 * Passes the about content from the repository straight through to callers, so its timing and
 * errors are the repository's.
 */
package com.beldevia.cosmetics.model.interactor.about

import com.beldevia.cosmetics.model.repository.about.AboutRepository

import io.reactivex.Observable

import javax.inject.Inject

class AboutInteractor @Inject constructor(private val aboutRepository: AboutRepository) {

    fun getContent(): Observable<String> {
        return aboutRepository.getContent()
    }
}
