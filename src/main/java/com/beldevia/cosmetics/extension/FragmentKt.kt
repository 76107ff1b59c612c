/*
 * Adds Fragment helpers that build up the arguments bundle fluently, read typed arguments eagerly
 * or lazily, and open a URI in a viewing activity.
 */
package com.beldevia.cosmetics.extension

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Edits the existing arguments bundle when there is one, so repeated calls add keys instead of
 * discarding earlier ones; returns the fragment for chaining.
 */
fun <T: Fragment> T.putExtra(block: Bundle.() -> Unit): T {
    val bundle = (arguments ?: Bundle()).apply(block)
    arguments = bundle
    return this
}

inline fun <reified T> Fragment.getExtra(key: String, default: T? = null): T? = arguments?.get(key) as? T ?: default
inline fun <reified T> Fragment.getExtraNotNull(key: String, default: T? = null): T = arguments?.get(key) as? T ?: default ?: throw IllegalArgumentException(key)

inline fun <reified T> Fragment.extra(key: String, default: T? = null) = lazy { arguments?.get(key) as? T ?: default }
inline fun <reified T> Fragment.extraNotNull(key: String, default: T? = null) = lazy { arguments?.get(key) as? T ?: default ?: throw IllegalArgumentException(key) }

fun <T: Fragment> T.openWebUri(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri))
