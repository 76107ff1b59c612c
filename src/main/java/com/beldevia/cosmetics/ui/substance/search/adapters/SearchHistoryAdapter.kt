/*
 * Supplies the search-history list with rows: each one inflates the item_search_history layout
 * held by DelegateAdapter and is bound by SearchHistoryItemView.
 */
package com.beldevia.cosmetics.ui.substance.search.adapters

import android.view.ViewGroup
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.extension.inflate
import com.beldevia.cosmetics.ui.global.adapter.DelegateAdapter
import com.beldevia.cosmetics.ui.substance.search.items.SearchHistoryItemView

class SearchHistoryAdapter : DelegateAdapter<SubstanceCommon, SearchHistoryItemView>(R.layout.item_search_history) {
    /**
     * The parent's context is handed to the holder along with the inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchHistoryItemView(parent.inflate(layout), parent.context)

}
