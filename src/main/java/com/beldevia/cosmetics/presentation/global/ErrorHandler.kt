/*
 * Logs a throwable through Timber and also prints its stack trace.
 */
package com.beldevia.cosmetics.presentation.global

import timber.log.Timber

object ErrorHandler {

    fun handle(throwable: Throwable) {
        Timber.e(throwable)
        throwable.printStackTrace()
    }
}
