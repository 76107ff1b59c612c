/*
 * Two-way selector between food and cosmetics modes.
 */
package com.beldevia.cosmetics.entity.app.common

enum class Select {
    FOOD,
    COSMETICS
}
