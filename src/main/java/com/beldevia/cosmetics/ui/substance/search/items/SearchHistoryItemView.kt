/*
 * Binds one SubstanceCommon into a history row's single TextView, showing its display name.
 */
package com.beldevia.cosmetics.ui.substance.search.items

import android.content.Context
import android.view.View
import android.widget.TextView
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.ui.global.adapter.AbstractViewHolder

class SearchHistoryItemView(override val view: View, override val context: Context) : AbstractViewHolder<SubstanceCommon>(view, context) {

    private val substanceName: TextView = view.findViewById(R.id.substanceName)

    override fun bind(substance: SubstanceCommon) {

        // The name the substance was found by takes precedence over its own name
        val name = if (substance.foundBy != null)
            // Line breaks are removed, so "Aqua\nWater" is shown as "AquaWater".
            substance.foundBy?.replace("\n", "")
        else
            substance.name?.replace("\n", "")

        // When both foundBy and name are null, the text is set to null and the row shows empty.
        substanceName.text = name
    }
}
