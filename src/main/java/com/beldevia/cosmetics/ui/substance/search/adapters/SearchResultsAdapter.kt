/*
 * Creates search-result rows for DelegateAdapter by inflating the item_scan_result layout and
 * wrapping it in SearchResultItemView, which binds each SubstanceCommon.
 */
package com.beldevia.cosmetics.ui.substance.search.adapters

import android.view.ViewGroup
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.extension.inflate
import com.beldevia.cosmetics.ui.global.adapter.DelegateAdapter
import com.beldevia.cosmetics.ui.substance.search.items.SearchResultItemView

class SearchResultsAdapter : DelegateAdapter<SubstanceCommon, SearchResultItemView>(R.layout.item_scan_result) {
    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchResultItemView(parent.inflate(layout), parent.context)
}
