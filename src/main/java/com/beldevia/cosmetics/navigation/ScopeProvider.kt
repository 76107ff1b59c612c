/*
 * Exposes a mutable screen scope string plus two named string constants.
 */
package com.beldevia.cosmetics.navigation

interface ScopeProvider {
    var screenScope: String

    companion object {
        const val ARG_PARENT_SCOPE = "parent_scopes"
        const val STATE_SCREEN_SCOPE = "state_screen_scope"
    }
}
