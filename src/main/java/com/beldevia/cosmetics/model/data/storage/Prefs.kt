/*
 * Persists two boolean flags in the app's private shared preferences file and reads them back with
 * false as the default when a key was never written.
 */
package com.beldevia.cosmetics.model.data.storage

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class Prefs @Inject constructor(private val context: Context){

    private var pref: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var agreementAccepted: Boolean?
        get() = pref.getBoolean(AGREEMENT_ACCEPTED, false)
        set(value) = pref.edit().putBoolean(AGREEMENT_ACCEPTED, value!!).apply()

    var tutorialCompleted: Boolean?
        get() = pref.getBoolean(TUTORIAL_COMPLETED, false)
        set(value) = pref.edit().putBoolean(TUTORIAL_COMPLETED, value!!).apply()

    companion object {
        private const val PREFS = "auth_data"
        private const val AGREEMENT_ACCEPTED = "agreement_accepted_cosmetics"
        private const val TUTORIAL_COMPLETED = "tutorial_completed_cosmetics"
    }
}
