/*
 * Callback a host implements to receive a fragment's Toolbar once that fragment's view exists.
 */
package com.beldevia.cosmetics.ui.global

import androidx.appcompat.widget.Toolbar

interface OnToolbarAllowedListener {

    fun onToolbarAllowed(toolbar: Toolbar)
}
