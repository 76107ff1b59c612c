/*
 * Runs a background timer that posts an empty message to the handler, first after delay
 * milliseconds and then every period milliseconds.
 */
package com.beldevia.cosmetics.ui.recognizing.results.anim

import java.util.Timer
import java.util.TimerTask

class TextAnimTimer(private val handler: TextAnimHandler, private val delay: Long, private val period: Long): Timer() {
    fun schedule() {
        schedule(object : TimerTask(){
            override fun run() {
                handler.sendMessage(handler.obtainMessage())
            }
        }, delay, period)
    }
}
