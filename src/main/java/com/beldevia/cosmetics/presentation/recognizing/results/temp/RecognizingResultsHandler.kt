/*
 * Android Handler that keeps a RecognizingResultsView reference; its handleMessage override takes
 * no action on any received message.
 */
package com.beldevia.cosmetics.presentation.recognizing.results.temp

import android.os.Handler
import android.os.Message
import com.beldevia.cosmetics.presentation.recognizing.results.RecognizingResultsView

class RecognizingResultsHandler(private val viewState: RecognizingResultsView) : Handler() {

    override fun handleMessage(msg: Message) {}
}
