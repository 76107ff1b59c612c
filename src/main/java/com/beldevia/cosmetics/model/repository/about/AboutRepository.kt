/*
 * Loads the about text from a bundled asset file and wraps it in an Observable.
 */
package com.beldevia.cosmetics.model.repository.about

import android.content.Context

import com.beldevia.cosmetics.model.data.about.About
import com.beldevia.cosmetics.model.data.net.CosmeticsApi

import io.reactivex.Observable

import java.io.BufferedReader
import java.io.InputStreamReader

import javax.inject.Inject

class AboutRepository @Inject constructor(
        private val context: Context,
        private val api: CosmeticsApi
) {
    /**
     * The file is read when getContent is called, not on subscription, so read errors are thrown
     * here.
     */
    fun getContent(): Observable<String> {
        return Observable.just(readAboutContent())
    }

    private fun readAboutContent(): String {
        val builder = StringBuilder()
        // forEachLine closes the reader and drops line breaks, so the lines are joined with
        // nothing between them.
        BufferedReader(InputStreamReader(context.assets.open(About.CONTENT_FILE))).forEachLine {
            builder.append(it)
        }
        return builder.toString()
    }
}
