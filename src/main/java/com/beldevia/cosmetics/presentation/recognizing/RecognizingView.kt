/*
 * Moxy view for the recognizing screen; it adds nothing to BaseMvpView.
 */
package com.beldevia.cosmetics.presentation.recognizing

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface RecognizingView : BaseMvpView {

}
