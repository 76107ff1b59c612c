/*
 * Holds plain string constants that name the app's screens, grouped by area.
 */
package com.beldevia.cosmetics

object ScreensConst {
    const val ABOUT = "about"
    const val CONDITION = "condition"
    const val AGREEMENT = "agreement"
    const val POLITIC = "politic"

    const val MAIN = "main"

    const val SPLASH = "splash"
    const val TUTORIAL = "tutorial"
    /**
     * Several values contain spaces, so any code that compares against them must match the whole
     * string exactly.
     */
    const val TUTORIAL_TRANSCRIPT = "tutorial transcript"
    const val TUTORIAL_PHOTOGRAPHY = "tutorial photography"

    //Search
    const val SUBSTANCE_SEARCH = "substance search"
    const val SUBSTANCE_INFO = "substance info"

    const val SUBSCRIPTION = "subscription"

    //Scan
    const val SCAN = "scan"
    const val SCAN_RESULTS = "scan results"
}
