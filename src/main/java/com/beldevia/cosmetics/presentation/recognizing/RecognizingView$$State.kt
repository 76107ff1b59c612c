/*
 * Moxy view state for RecognizingView; there are no commands to record or replay.
 */
package com.beldevia.cosmetics.presentation.recognizing

import moxy.viewstate.MvpViewState

class `RecognizingView$$State` : MvpViewState<RecognizingView>(), RecognizingView {

}
