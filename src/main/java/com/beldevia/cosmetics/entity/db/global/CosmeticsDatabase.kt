/*
 * Declares the Room database over four entity tables. Room generates the implementation, and each
 * abstract getter returns the DAO that reads and writes one of those tables.
 */
package com.beldevia.cosmetics.entity.db.global

import androidx.room.Database
import androidx.room.RoomDatabase

import com.beldevia.cosmetics.entity.app.substance.Substance
import com.beldevia.cosmetics.entity.app.substance.SubstanceCategory
import com.beldevia.cosmetics.entity.app.substance.SubstanceCategoryFood
import com.beldevia.cosmetics.entity.app.substance.SubstanceFood
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao

@Database(
    entities = [Substance::class, SubstanceFood::class, SubstanceCategory::class, SubstanceCategoryFood::class],
    version = 1,
    exportSchema = false
)
abstract class CosmeticsDatabase : RoomDatabase() {
    abstract fun substanceDao(): SubstanceDao
    abstract fun substanceFoodDao(): SubstanceFoodDao
    abstract fun substanceCategoryDao(): SubstanceCategoryDao
    abstract fun substanceCategoryFoodDao(): SubstanceFoodCategoryDao
}
