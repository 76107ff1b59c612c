package com.beldevia.cosmetics.extension

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

var ActionBar.background: Int
    // The bar keeps no resource id to read back, so the property is write-only.
    @Deprecated("Write-only", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException()
    set(value) {
        // The value is a drawable resource id, resolved through the bar's themed context.
        this.setBackgroundDrawable(ContextCompat.getDrawable(themedContext, value))
    }
