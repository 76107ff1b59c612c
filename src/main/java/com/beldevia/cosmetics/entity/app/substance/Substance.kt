/*
 * One mutable class serves both Room and Gson, which fill its var fields through the no-argument
 * constructor. Because category is marked Ignore, a Substance read back from the database has a
 * null category even if it was stored with one; only categoryId survives.
 */
package com.beldevia.cosmetics.entity.app.substance

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.beldevia.cosmetics.entity.db.ConstanceDb
import java.io.Serializable

/**
 * A row of ConstanceDb.TABLE_COSMETICS and an item of the API's answer. The category comes nested in the
 * answer; in the database only its id is kept.
 */
@Entity(
    tableName = ConstanceDb.TABLE_COSMETICS,
    foreignKeys = [ForeignKey(entity = SubstanceCategory::class, parentColumns = ["id"], childColumns = ["category_id"])]
)
class Substance : Serializable {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("synonyms")
    @Expose
    var synonyms: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @ColumnInfo(name = "category_id")
    @SerializedName("category_id")
    @Expose
    var categoryId: Int? = null

    @SerializedName("time")
    @Expose
    var time: Long? = null

    @SerializedName("foundBy")
    @Expose
    var foundBy: String? = null

    @SerializedName("sourceLink")
    @Expose
    var sourceLink: String? = null

    @Ignore
    @SerializedName("category")
    @Expose
    var category: SubstanceCategory? = null
}
