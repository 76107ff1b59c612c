/*
 * Converts both category kinds to and from the shared form. The way back copies only id and name,
 * because the target's getters recompute the resources from id.
 */
@file:JvmName("SubstanceCommonCategoryKt")

package com.beldevia.cosmetics.entity.app.substance

fun SubstanceCategory.toCommon(): SubstanceCommonCategory {
    return SubstanceCommonCategory(id, name, signResource, stringRes, stringColor)
}

// Food categories have no text color
fun SubstanceCategoryFood.toCommon(): SubstanceCommonCategory {
    return SubstanceCommonCategory(id, name, signResource, stringRes, 0)
}

fun SubstanceCommonCategory.toSubFood(): SubstanceCategoryFood {
    val item = SubstanceCategoryFood()
    item.id = id
    item.name = name
    return item
}

/**
 * Any common category converts this way, whichever kind it came from.
 */
fun SubstanceCommonCategory.toSubCosmetics(): SubstanceCategory {
    val item = SubstanceCategory()
    item.id = id
    item.name = name
    return item
}
