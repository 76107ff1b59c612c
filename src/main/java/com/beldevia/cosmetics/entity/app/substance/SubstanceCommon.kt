package com.beldevia.cosmetics.entity.app.substance

import java.io.Serializable

/**
 * The one form of a cosmetics or food substance that the screens use. Serializable, because it is
 * passed to the substance info screen in its arguments.
 */
data class SubstanceCommon(
    val id: Int,
    val name: String?,
    val synonyms: String?,
    val description: String?,
    var categoryId: Int?,
    var time: Long?,
    val foundBy: String?,
    val category: SubstanceCommonCategory?,
    val sourceLink: String?
) : Serializable
