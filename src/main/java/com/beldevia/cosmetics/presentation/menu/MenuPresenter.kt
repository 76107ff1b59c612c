/*
 * Drives the side menu. At construction it pushes every MenuItemInfo entry to the view. On a tap
 * it records in SelectRepository whether cosmetics or food is selected, then navigates through the
 * Router. Feedback is the one entry that does not navigate; the view handles that tap instead.
 */
package com.beldevia.cosmetics.presentation.menu

import com.beldevia.cosmetics.entity.app.common.Select
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.terrakok.cicerone.Router

@InjectViewState
class MenuPresenter @Inject constructor(
    private val router: Router,
    private val selectRepository: SelectRepository,
) : BasePresenter<MenuScreenView>() {

    /**
     * The list goes through the view state, so a view that attaches later still receives it.
     */
    init {
        val menus = mutableListOf<MenuItemInfo>()
        menus.addAll(MenuItemInfo.values())
        viewState.setMenuItems(menus)
    }

    fun onClickMenu(menu: MenuItemInfo) {
        when (menu) {
            MenuItemInfo.CHECK_COSMETICS -> {
                setSelected(Select.COSMETICS)
                router.navigateTo(Screens.Main())
            }
            MenuItemInfo.RULES_COSMETICS -> {
                setSelected(Select.COSMETICS)
                router.navigateTo(Screens.Tutorial(Select.COSMETICS))
            }
            MenuItemInfo.CHECK_FOOD -> {
                setSelected(Select.FOOD)
                router.navigateTo(Screens.Main())
            }
            MenuItemInfo.AGREEMENT -> {
                setSelected(Select.COSMETICS)
                router.navigateTo(Screens.Agreement())
            }
            MenuItemInfo.ABOUT -> {
                setSelected(Select.COSMETICS)
                router.navigateTo(Screens.About())
            }
            // This entry does not navigate, and onClickFeedback uses SkipStrategy, so only views
            // attached right now get the tap.
            MenuItemInfo.FEEDBACK -> {
                setSelected(Select.COSMETICS)
                viewState.onClickFeedback()
            }
        }
    }

    /**
     * Stores a boolean: COSMETICS gives true, while FOOD or any other value gives false.
     */
    fun setSelected(selection: Select) {
        selectRepository.setSelectCosmetics(selection == Select.COSMETICS)
    }
}
