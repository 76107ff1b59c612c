/*
 * Adds Activity helpers for display size, for hiding the soft keyboard, and for reading typed
 * intent extras either eagerly or lazily.
 */
package com.beldevia.cosmetics.extension

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * width and height each call this, so each read queries the display again.
 */
fun Activity.size(): Point {
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    return size
}

val Activity.width: Int
    get() = size().x

val Activity.height: Int
    get() = size().y

fun Activity.hideKeyboard() {
    val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    var view: View? = currentFocus

    // Without a focused view there is no window token, so nothing is hidden.
    if (view != null && imm != null) {
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * A missing or mistyped extra falls back to default; the NotNull forms then throw
 * IllegalArgumentException carrying the key.
 */
inline fun <reified T> Activity.getExtraNotNull(key: String, default: T? = null): T = intent?.extras?.get(key) as? T ?: default ?: throw IllegalArgumentException(key)
inline fun <reified T> Activity.getExtra(key: String, default: T? = null): T? = intent?.extras?.get(key) as? T ?: default
inline fun <reified T> Activity.extra(key: String, default: T? = null) = lazy { intent?.extras?.get(key) as? T ?: default }
inline fun <reified T> Activity.extraNotNull(key: String, default: T? = null) = lazy { intent?.extras?.get(key) as? T ?: default ?: throw IllegalArgumentException(key) }
