/*
 * Reads the Subscription.POLITIC_FILE asset as text through a Single; fromCallable waits for
 * subscription to open the file and reports read errors through onError.
 */
package com.beldevia.cosmetics.model.repository.politic

import android.content.Context
import com.beldevia.cosmetics.model.data.Subscription
import io.reactivex.Single
import javax.inject.Inject

class PoliticRepository @Inject constructor(private val context: Context) {
    fun politicText(): Single<String> {
        return Single.fromCallable {
            readPoliticContent()
        }
    }

    private fun readPoliticContent(): String {
        // use closes the reader even if readText throws.
        return context.assets.open(Subscription.POLITIC_FILE).bufferedReader().use { it.readText() }
    }
}
