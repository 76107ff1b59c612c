/*
 * Contract the menu presenter drives: receive the list of entries to draw, and react to a feedback
 * tap.
 */
package com.beldevia.cosmetics.presentation.menu

import com.beldevia.cosmetics.presentation.global.BaseMvpView

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MenuScreenView : BaseMvpView {
    fun setMenuItems(items: List<MenuItemInfo>)

    @StateStrategyType(SkipStrategy::class)
    fun onClickFeedback()
}
