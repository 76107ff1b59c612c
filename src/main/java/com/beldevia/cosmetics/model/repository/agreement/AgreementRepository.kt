/*
 * Stores whether the user accepted the agreement in Prefs and reads the agreement text from a
 * bundled asset, returning both as Singles. Both values are read when the method is called, not on
 * subscribe.
 */
package com.beldevia.cosmetics.model.repository.agreement

import android.content.Context
import com.beldevia.cosmetics.model.data.Agreement
import com.beldevia.cosmetics.model.data.net.CosmeticsApi
import com.beldevia.cosmetics.model.data.storage.Prefs
import io.reactivex.Single
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

class AgreementRepository @Inject constructor(
    private val api: CosmeticsApi,
    private val prefs: Prefs,
    private val context: Context
) {
    fun agreementAccepted(): Single<Boolean> {
        return Single.just(prefs.agreementAccepted)
    }

    fun acceptAgreement() {
        prefs.agreementAccepted = true
    }

    fun agreementText(): Single<String> {
        return Single.just(readAgreementContent())
    }

    private fun readAgreementContent(): String {
        val builder = StringBuilder()
        // forEachLine strips line breaks, so the lines are joined with no separator.
        BufferedReader(InputStreamReader(context.assets.open(Agreement.CONTENT_FILE))).forEachLine {
            builder.append(it)
        }

        return builder.toString()
    }
}
