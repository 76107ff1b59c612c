/*
 * Holds the file name of the about-screen HTML as a constant.
 */
package com.beldevia.cosmetics.model.data.about

object About {
    const val CONTENT_FILE = "about.html"
}
