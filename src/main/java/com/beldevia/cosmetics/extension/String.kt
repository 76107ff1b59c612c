/*
 * Returns every substring that Patterns.WEB_URL matches, in order of appearance; with no match it
 * returns an empty array.
 */
package com.beldevia.cosmetics.extension

import android.util.Patterns
import java.util.regex.Matcher

fun String.extractLinks(): Array<String> {
    val links: MutableList<String> = mutableListOf<String>()
    val m: Matcher = Patterns.WEB_URL.matcher(this)
    while (m.find()) {
        links.add(m.group())
    }
    return links.toTypedArray()
}
