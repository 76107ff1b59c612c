/*
 * Adapts one MenuItemInfo into a FastAdapter row: the item supplies the layout and view type, and
 * its ViewHolder copies the icon, title text, bold style and divider visibility onto the row's
 * views.
 */
package com.beldevia.cosmetics.ui.menu.adapter

import android.graphics.Typeface
import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.presentation.menu.MenuItemInfo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_menu.view.*

class ItemMenu(
        val item: MenuItemInfo
) : AbstractItem<ItemMenu.ViewHolder>() {

    override val type: Int = R.id.item_menu
    override val layoutRes: Int = R.layout.item_menu

    override fun getViewHolder(v: View): ViewHolder =
            ViewHolder(v)

    // Computed from the item on every read, and the setter discards any value FastAdapter assigns.
    // For example, a name whose hashCode is 2 with icon 7 gives 2*31+7 = 69, and items with the
    // same name and icon share an identifier.
    override var identifier: Long
        get() = item.name.hashCode() * 31L + item.icon
        set(value) {}


    class ViewHolder(override val containerView: View) : FastAdapter.ViewHolder<ItemMenu>(containerView), LayoutContainer {

        override fun bindView(item: ItemMenu, payloads: List<Any>) {

            containerView.ivMenuImage.setImageResource(item.item.icon)
            containerView.tvMenuTitle.setText(item.item.text)
            containerView.tvMenuTitle.typeface = if (item.item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // GONE rather than INVISIBLE, so a hidden divider takes up no space.
            containerView.viewMenuDivider.visibility = if (item.item.isShowDivider) View.VISIBLE else View.GONE

        }


        override fun unbindView(item: ItemMenu) {}
    }

}
