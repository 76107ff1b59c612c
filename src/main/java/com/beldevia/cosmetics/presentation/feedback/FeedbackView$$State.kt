/*
 * View state for FeedbackView, which declares no commands to queue.
 */
package com.beldevia.cosmetics.presentation.feedback

import moxy.viewstate.MvpViewState

open class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {
}
