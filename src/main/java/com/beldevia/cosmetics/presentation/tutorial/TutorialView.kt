/*
 * The calls the tutorial presenter makes on its screen: initial setup from the cosmetics flag, and
 * completion.
 */
package com.beldevia.cosmetics.presentation.tutorial

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface TutorialView : BaseMvpView {
    fun init(isSelectCosmetic: Boolean)

    fun tutorialCompleted(completed: Boolean)
}
