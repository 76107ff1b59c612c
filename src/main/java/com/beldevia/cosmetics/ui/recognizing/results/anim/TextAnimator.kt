/*
 * Pairs the handler with its timer: anim starts the periodic text changes and stop cancels the
 * timer. A cancelled Timer can't be scheduled again, so anim must not follow stop.
 */
package com.beldevia.cosmetics.ui.recognizing.results.anim

import android.widget.TextView

class TextAnimator(private val textView: TextView, private val texts: List<String>, private val delay: Long, private val period: Long) {
    private val handler = TextAnimHandler(textView, texts)
    private val textAnimTimer = TextAnimTimer(handler, delay, period)

    fun anim(){
        textAnimTimer.schedule()
    }

    fun stop(){
        textAnimTimer.cancel()
    }

}
