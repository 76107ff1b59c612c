/*
 * Maps each selection to the Android style resource applied as its theme.
 */
package com.beldevia.cosmetics.presentation.launch

import com.beldevia.cosmetics.R

enum class SelectTheme(val theme: Int) {
    MENU(R.style.AppThemeMenu),
    COSMETICS(R.style.AppTheme),
    FOOD(R.style.AppThemeFood),
}
