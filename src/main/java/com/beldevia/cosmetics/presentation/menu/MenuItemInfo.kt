/*
 * Side-menu entries, each pairing a text string resource with an icon drawable and display flags;
 * declaration order becomes the order of the menu.
 */
package com.beldevia.cosmetics.presentation.menu

import com.beldevia.cosmetics.R

enum class MenuItemInfo(val text: Int,
                        val icon: Int,
                        val isShowDivider: Boolean = false,
                        val isBold: Boolean = false
) {
    ABOUT(R.string.about, R.drawable.menu_info),
    /**
     * The only bold entry; no entry sets isShowDivider, so it is false for all of them.
     */
    CHECK_COSMETICS(R.string.main_screen, R.drawable.menu_check_cosmetics, isBold = true),
    RULES_COSMETICS(R.string.training, R.drawable.menu_book),
    CHECK_FOOD(R.string.main_screen_food, R.drawable.menu_check_food),
    AGREEMENT(R.string.agreement, R.drawable.menu_docs),
    FEEDBACK(R.string.feedback, R.drawable.menu_chats),
}
