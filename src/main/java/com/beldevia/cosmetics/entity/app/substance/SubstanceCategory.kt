/*
 * Cosmetics category record, stored in a Room table and filled from JSON by Gson, whose numeric id
 * picks a drawable, a string and a color resource. The three getters have no backing field, so
 * neither Room nor Gson stores them. Each getter maps ids 1 to 5 and sends any other id, null
 * included, to the id-2 resources.
 */
package com.beldevia.cosmetics.entity.app.substance

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.db.ConstanceDb
import java.io.Serializable

@Entity(tableName = ConstanceDb.TABLE_CATEGORY_COSMETICS)
class SubstanceCategory : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int? = 0

    val signResource: Int
        get() = when (id) {
            1 -> R.drawable.red_circle
            2 -> R.drawable.yellow_circle
            3 -> R.drawable.blue_circle
            4 -> R.drawable.yellow_green_circle
            5 -> R.drawable.green_circle
            else -> R.drawable.yellow_circle
        }

    val stringRes: Int
        get() = when (id) {
            1 -> R.string.cosmetics_category_1
            2 -> R.string.cosmetics_category_2
            3 -> R.string.cosmetics_category_3
            4 -> R.string.cosmetics_category_4
            5 -> R.string.cosmetics_category_5
            else -> R.string.cosmetics_category_2
        }

    val stringColor: Int
        get() = when (id) {
            1 -> R.color.category_red_color
            2 -> R.color.category_yellow_color
            3 -> R.color.category_blue_color
            // Ids 4 and 5 share one color, even though their circles differ.
            4 -> R.color.category_green_color
            5 -> R.color.category_green_color
            else -> R.color.category_yellow_color
        }

}
