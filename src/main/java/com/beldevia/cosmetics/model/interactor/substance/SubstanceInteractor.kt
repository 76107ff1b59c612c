/*
 * Routes substance lookups to two sources: photo scanning and text search go to one repository,
 * while search history is stored and read through the local repository.
 */
package com.beldevia.cosmetics.model.interactor.substance

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.model.repository.substance.SubstanceLocalRepository
import com.beldevia.cosmetics.model.repository.substance.SubstanceRepository

import io.reactivex.Single

import javax.inject.Inject

class SubstanceInteractor @Inject constructor(
        private val substanceRepository: SubstanceRepository,
        private val substanceLocalRepository: SubstanceLocalRepository
) {

    /**
     * The flag is passed through unchanged; the repository decides how it affects the scan.
     */
    fun scanPhoto(isSelectCosmetics: Boolean): Single<List<SubstanceCommon>> {
        return substanceRepository.scanPhoto(isSelectCosmetics)
    }

    fun search(text: String): Single<List<SubstanceCommon>> {
        return substanceRepository.search(text)
    }

    fun addIntoSearchHistory(substance: SubstanceCommon) {
        substanceLocalRepository.insert(substance)
    }

    fun getSearchHistory(): Single<List<SubstanceCommon>> {
        return substanceLocalRepository.all()
    }

}
