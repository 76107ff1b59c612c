package com.beldevia.presentation.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.beldevia.cosmetics.navigation.ScopeProvider

import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Navigates the activity's fragments and tags each new screen with the scope of its host, under
 * ScopeProvider.ARG_PARENT_SCOPE.
 */
open class ScopedAppNavigator(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    private val hostScope: ScopeProvider
) : SupportAppNavigator(activity, fragmentManager, containerId) {

    /**
     * This navigator keeps no state of its own; subclasses save theirs.
     */
    open fun saveState(outState: Bundle) {}

    open fun restoreState(savedState: Bundle?) {}

    override fun createFragment(screen: SupportAppScreen): Fragment? =
        super.createFragment(screen)?.putScopeArgument(hostScope.screenScope)
}
