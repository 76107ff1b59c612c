package com.beldevia.cosmetics.ui.global

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldevia.cosmetics.R

/**
 * Reports clicks on the rows of a RecyclerView. One instance is kept per list, as a tag, so a
 * later addTo() replaces the listener instead of adding a second one.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    fun interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private val onClickListener = View.OnClickListener { v ->
        val holder = recyclerView.getChildViewHolder(v)
        onItemClickListener?.onItemClicked(recyclerView, holder.adapterPosition, v)
    }

    init {
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener(onClickListener)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener): ItemClickSupport {
        onItemClickListener = listener
        return this
    }

    companion object {
        fun addTo(view: RecyclerView): ItemClickSupport =
            view.getTag(R.id.item_click_support) as? ItemClickSupport ?: ItemClickSupport(view)
    }
}
