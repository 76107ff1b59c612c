/*
 * Base for Moxy activities that inflates the layout given by layoutRes in onCreate and gives each
 * instance a screen scope name built from its class name and hash code.
 */
package com.beldevia.cosmetics.ui.global

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.beldevia.cosmetics.navigation.ScopeProvider
import moxy.MvpAppCompatActivity

abstract class BaseActivity : MvpAppCompatActivity(), ScopeProvider {

    /**
     * Example: a MainActivity instance whose hash code is 123 gets "MainActivity_123".
     */
    override var screenScope: String = this@BaseActivity.objectScopeName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
    }

    @get:LayoutRes
    abstract val layoutRes: Int
}
