/*
 * Looks up strings, colours, drawables and plurals through the injected Context, so callers need
 * only pass resource ids.
 */
package com.beldevia.cosmetics.model.system

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourceManager @Inject constructor(private val context: Context) {

    fun getString(res: Int): String = context.getString(res)

    fun getString(res: Int, vararg args: Any): String = context.getString(res, *args)

    fun getColor(res: Int): Int = ContextCompat.getColor(context, res)

    fun getDrawable(res: Int): Drawable? = ContextCompat.getDrawable(context, res)

    /**
     * The quantity picks the plural form, and formatArgs fill its placeholders; for example,
     * quantity 3 with the argument 3 selects the "other" form and writes 3 into it.
     */
    fun getPlurals(id: Int, quantity: Int, vararg formatArgs: Any): String =
            context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getPlurals(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)
}
