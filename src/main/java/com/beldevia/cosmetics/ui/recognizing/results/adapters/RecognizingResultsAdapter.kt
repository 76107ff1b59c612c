/*
 * Supplies the scan results list with one view holder per SubstanceCommon item, and leaves item
 * storage and binding to DelegateAdapter.
 */
package com.beldevia.cosmetics.ui.recognizing.results.adapters

import android.view.ViewGroup

import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.extension.inflate
import com.beldevia.cosmetics.ui.global.adapter.DelegateAdapter
import com.beldevia.cosmetics.ui.recognizing.results.items.RecognizingResultItemView

class RecognizingResultsAdapter : DelegateAdapter<SubstanceCommon, RecognizingResultItemView>(R.layout.item_scan_result) {
    /**
     * Inflates the item_scan_result layout passed to the superclass and also hands the holder the
     * parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecognizingResultItemView =
        RecognizingResultItemView(parent.inflate(layout), parent.context)
}
