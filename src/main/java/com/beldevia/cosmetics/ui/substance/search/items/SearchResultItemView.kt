package com.beldevia.cosmetics.ui.substance.search.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.ui.global.adapter.AbstractViewHolder

class SearchResultItemView(override val view: View, override val context: Context) : AbstractViewHolder<SubstanceCommon>(view, context) {

    private val substanceName: TextView = view.findViewById(R.id.substanceName)
    private val substanceSign: ImageView = view.findViewById(R.id.substanceSign)

    override fun bind(substance: SubstanceCommon) {

        // The name the substance was found by takes precedence over its own name
        val name = if (substance.foundBy != null)
            substance.foundBy?.replace("\n", "")
        else
            substance.name?.replace("\n", "")

        substanceName.text = name
        // The sign icon comes from the category's signResource; a substance without a category
        // shows none.
        substanceSign.setImageDrawable(substance.category?.let { ContextCompat.getDrawable(context, it.signResource) })
    }
}
