/*
 * Commands the launch presenter sends to its screen: tutorial, main screen or theme.
 */
package com.beldevia.cosmetics.presentation.launch

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface LaunchView : BaseMvpView {
    fun showTutorial()
    fun showMainScreen()
    fun setTheme(theme: SelectTheme)
}
