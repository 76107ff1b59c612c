/*
 * Writes substances to the cosmetics table, replacing rows with an existing key, and reads the
 * whole table back as an RxJava Single.
 */
package com.beldevia.cosmetics.entity.db.substance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import com.beldevia.cosmetics.entity.app.substance.Substance
import com.beldevia.cosmetics.entity.db.ConstanceDb.TABLE_COSMETICS

import io.reactivex.Single

@Dao
interface SubstanceDao {

    @Insert(onConflict = REPLACE)
    fun insert(substance: Substance)

    @Insert(onConflict = REPLACE)
    fun insert(substances: List<Substance>)

    /**
     * Emits one list, possibly empty, and does not re-emit on later writes.
     */
    @Query("SELECT * FROM $TABLE_COSMETICS")
    fun all(): Single<List<Substance>>
}
