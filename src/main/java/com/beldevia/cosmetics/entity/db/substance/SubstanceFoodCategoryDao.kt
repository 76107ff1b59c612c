/*
 * Inserts food substance categories and fetches them by id.
 */
package com.beldevia.cosmetics.entity.db.substance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.beldevia.cosmetics.entity.app.substance.SubstanceCategoryFood
import com.beldevia.cosmetics.entity.db.ConstanceDb.TABLE_FOOD_CATEGORY_COSMETICS

@Dao
interface SubstanceFoodCategoryDao {
    /**
     * No conflict strategy is set, so a duplicate id throws rather than replacing the row.
     */
    @Insert
    fun insert(category: SubstanceCategoryFood)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM $TABLE_FOOD_CATEGORY_COSMETICS WHERE id = :id")
    fun find(id: Int): SubstanceCategoryFood?
}
