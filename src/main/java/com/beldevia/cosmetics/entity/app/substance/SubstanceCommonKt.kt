/*
 * Maps cosmetics and food substances field by field to one shared SubstanceCommon and back. The
 * nested category goes through the category mappers, and a null category stays null. A round trip
 * keeps the category's id and name, while its resources are recomputed from id.
 */
@file:JvmName("SubstanceCommonKt")

package com.beldevia.cosmetics.entity.app.substance

fun Substance.toCommon(): SubstanceCommon {
    // Arguments are positional, so their order must follow SubstanceCommon's constructor; swapping
    // two fields of the same type would still compile.
    return SubstanceCommon(
            id,
            name,
            synonyms,
            description,
            categoryId,
            time,
            foundBy,
            category?.toCommon(),
            sourceLink
    )
}

fun SubstanceFood.toCommon(): SubstanceCommon {
    return SubstanceCommon(
            id,
            name,
            synonyms,
            description,
            categoryId,
            time,
            foundBy,
            category?.toCommon(),
            sourceLink
    )
}

fun SubstanceCommon.toSubFood(): SubstanceFood {
    val item = SubstanceFood()
    item.id = id
    item.name = name
    item.synonyms = synonyms
    item.description = description
    item.categoryId = categoryId
    item.time = time
    item.foundBy = foundBy
    // The category always comes back as a food category, even when the common value was built from
    // cosmetics.
    item.category = category?.toSubFood()
    item.sourceLink = sourceLink
    return item
}

fun SubstanceCommon.toSubCosmetics(): Substance {
    val item = Substance()
    item.id = id
    item.name = name
    item.synonyms = synonyms
    item.description = description
    item.categoryId = categoryId
    item.time = time
    item.foundBy = foundBy
    // Only id and name survive here, so stringColorRes is recomputed from id by the rebuilt
    // category.
    item.category = category?.toSubCosmetics()
    item.sourceLink = sourceLink
    return item
}
