@file:JvmName("DialogScopedAppNavigatorKt")

package com.beldevia.presentation.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.beldevia.cosmetics.navigation.ScopeProvider

fun <T : Fragment> T.putScopeArgument(scope: String?): T = apply {
    // Existing arguments are kept. A null scope adds no parent scope entry, though a Bundle is
    // still created.
    arguments = (arguments ?: Bundle()).apply {
        scope?.let { putString(ScopeProvider.ARG_PARENT_SCOPE, it) }
    }
}
