/*
 * Inserts substance categories and fetches them by id.
 */
package com.beldevia.cosmetics.entity.db.substance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.beldevia.cosmetics.entity.app.substance.SubstanceCategory
import com.beldevia.cosmetics.entity.db.ConstanceDb.TABLE_CATEGORY_COSMETICS

@Dao
interface SubstanceCategoryDao {
    /**
     * No conflict strategy is set, so inserting a duplicate id throws instead of replacing the
     * row.
     */
    @Insert
    fun insert(category: SubstanceCategory)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM $TABLE_CATEGORY_COSMETICS WHERE id = :id")
    fun find(id: Int): SubstanceCategory?
}
