/*
 * Feedback screen view contract, which adds no commands to BaseMvpView.
 */
package com.beldevia.cosmetics.presentation.feedback

import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface FeedbackView: BaseMvpView {
}
