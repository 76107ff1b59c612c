@file:JvmName("DialogScopedAppNavigatorKt")

package com.beldevia.presentation.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

fun <T : Fragment> T.putScopeArgument(scope: String?): T = apply {
    // Existing arguments are kept. A null scope adds no "parent_scopes" entry, though a Bundle is
    // still created.
    arguments = (arguments ?: Bundle()).apply {
        scope?.let { putString("parent_scopes", it) }
    }
}
