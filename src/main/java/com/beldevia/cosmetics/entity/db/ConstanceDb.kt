/*
 * Holds the SQLite table names shared by the Room entities and the DAO query strings.
 */
package com.beldevia.cosmetics.entity.db

object ConstanceDb {
    const val TABLE_COSMETICS = "substances"
    const val TABLE_FOOD = "food_substances"
    const val TABLE_CATEGORY_COSMETICS = "substance_categories"
    const val TABLE_FOOD_CATEGORY_COSMETICS = "food_substance_categories"
}
