/*
 * Food category record, kept in its own Room table and filled from JSON by Gson, whose id picks an
 * icon and a string resource. Ids 2 to 4 have their own entries. Id 1, 0, null and any other id
 * all share the else resources.
 */
package com.beldevia.cosmetics.entity.app.substance

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.db.ConstanceDb
import java.io.Serializable

@Entity(tableName = ConstanceDb.TABLE_FOOD_CATEGORY_COSMETICS)
class SubstanceCategoryFood : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int? = 0

    val signResource: Int
        get() = when (id) {
            2 -> R.drawable.ic_harmful
            3 -> R.drawable.ic_good
            4 -> R.drawable.ic_leaves_violet
            else -> R.drawable.ic_doubtful
        }

    val stringRes: Int
        get() = when (id) {
            2 -> R.string.food_category_2
            3 -> R.string.food_category_3
            4 -> R.string.food_category_4
            else -> R.string.food_category_1
        }

}
