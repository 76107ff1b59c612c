package com.beldevia.cosmetics.ui.global.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a DelegateAdapter; bind() fills the row's views from its item.
 */
abstract class AbstractViewHolder<T>(open val view: View, open val context: Context) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
