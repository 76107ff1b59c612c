/*
 * Binds one substance to a recognition result row, showing its label text and an image chosen by
 * its category.
 */
package com.beldevia.cosmetics.ui.recognizing.results.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.ui.global.adapter.AbstractViewHolder

class RecognizingResultItemView(
    override val view: View,
    override val context: Context
) : AbstractViewHolder<SubstanceCommon>(view, context) {

    private val substanceName: TextView = view.findViewById(R.id.name)
    private val substanceSign: ImageView = view.findViewById(R.id.substanceSign)

    override fun bind(substance: SubstanceCommon) {
        // foundBy is used whenever it is non-null and name only otherwise. Line breaks are
        // removed, so "Aqua\nWater" becomes "AquaWater". If both are null, the text is set to null
        // and the label shows nothing.
        substanceName.text = substance.foundBy?.replace("\n", "") ?: substance.name?.replace("\n", "")
        // A substance without a category shows no sign.
        substanceSign.setImageDrawable(substance.category?.let { ContextCompat.getDrawable(context, it.signResource) })
    }
}
