package com.beldevia.cosmetics.ui.global

import android.os.Bundle
import android.view.View
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.extension.background

/**
 * A toolbar screen whose bar is coloured with getToolbarBg(), blue unless a subclass says
 * otherwise.
 */
abstract class BlueToolbarFragment : ToolbarFragment() {

    /**
     * A colour resource id. It is read in onViewCreated, after the presenter is injected.
     */
    open fun getToolbarBg(): Int = R.color.colorPrimaryDark

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.background = getToolbarBg()
    }
}
