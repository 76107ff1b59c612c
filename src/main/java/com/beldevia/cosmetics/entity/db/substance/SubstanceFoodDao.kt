/*
 * Writes food substances to the food table, replacing rows with an existing key, and reads the
 * whole table back as an RxJava Single.
 */
package com.beldevia.cosmetics.entity.db.substance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import com.beldevia.cosmetics.entity.app.substance.SubstanceFood
import com.beldevia.cosmetics.entity.db.ConstanceDb.TABLE_FOOD

import io.reactivex.Single

@Dao
interface SubstanceFoodDao {

    @Insert(onConflict = REPLACE)
    fun insert(substance: SubstanceFood)

    @Insert(onConflict = REPLACE)
    fun insert(substances: List<SubstanceFood>)

    /**
     * Emits one list, possibly empty, and does not re-emit on later writes.
     */
    @Query("SELECT * FROM $TABLE_FOOD")
    fun all(): Single<List<SubstanceFood>>
}
