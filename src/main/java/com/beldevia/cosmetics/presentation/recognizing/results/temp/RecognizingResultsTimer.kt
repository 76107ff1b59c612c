package com.beldevia.cosmetics.presentation.recognizing.results.temp

import android.os.Message
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Через 2 секунды отправляет в [RecognizingResultsHandler] сообщение
 * со случайным значением what (0 или 1).
 */
class RecognizingResultsTimer(private val handler: RecognizingResultsHandler) : Timer() {

    fun start() {
        schedule(object : TimerTask() {
            override fun run() {
                handler.sendMessage(handler.obtainMessage().apply { what = Random().nextInt(2) })
            }
        }, 2000)
    }
}
