/*
 * View contract for the splash screen: startMain receives whether the agreement is accepted.
 */
package com.beldevia.cosmetics.presentation.splash

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface SplashView : BaseMvpView {
    fun startMain(agreement: Boolean)
}
