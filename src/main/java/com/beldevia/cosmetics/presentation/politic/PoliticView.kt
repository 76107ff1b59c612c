/*
 * View contract for displaying the politic text as a string.
 */
package com.beldevia.cosmetics.presentation.politic

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface PoliticView : BaseMvpView {
    fun showPoliticText(politicText: String)
}
