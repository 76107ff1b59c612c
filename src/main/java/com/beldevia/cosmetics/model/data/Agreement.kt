/*
 * Holds the file name of the agreement HTML as a constant.
 */
package com.beldevia.cosmetics.model.data

object Agreement {
    const val CONTENT_FILE = "agreement.html"
}
