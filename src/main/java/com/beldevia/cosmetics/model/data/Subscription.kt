/*
 * Holds the file name of the politics HTML as a constant.
 */
package com.beldevia.cosmetics.model.data

object Subscription {
    const val POLITIC_FILE = "politics.html"
}
