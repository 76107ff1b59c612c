/*
 * Keeps a private list of items for a RecyclerView and binds each position's item to a holder that
 * subclasses create. load replaces the list and append extends it, and each one redraws the whole
 * list.
 */
package com.beldevia.cosmetics.ui.global.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class DelegateAdapter<T, K : AbstractViewHolder<in T>>(val layout: Int) : RecyclerView.Adapter<K>() {

    private val list = mutableListOf<T>()

    override fun getItemCount() = list.size

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.bind(list[position])
    }

    /**
     * A null list clears the adapter, leaving zero items.
     */
    fun load(list: List<T>?) {
        this.list.clear()
        this.list.addAll(list ?: arrayListOf())
        notifyDataSetChanged()
    }

    fun append(list: List<T>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    // Only takes effect when the given item is itself a list of items.
    @Suppress("UNCHECKED_CAST")
    fun load(list: T) {
        if (list is List<*>) {
            this.list.clear()
            this.list.addAll(list as List<T>)
            notifyDataSetChanged()
        }
    }
}
