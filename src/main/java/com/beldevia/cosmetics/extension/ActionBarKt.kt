package com.beldevia.cosmetics.extension

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

var ActionBar.background: Int
    get() = background
    set(value) {
        // The value is a drawable resource id, resolved through the bar's themed context.
        this.setBackgroundDrawable(ContextCompat.getDrawable(themedContext, value))
    }
