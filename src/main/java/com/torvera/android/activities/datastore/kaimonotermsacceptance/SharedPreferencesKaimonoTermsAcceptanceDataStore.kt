/*
 * Persists the terms-accepted date as an ISO yyyy-MM-dd string in a private SharedPreferences
 * file. Reading parses that string back and returns null when nothing has been saved.
 */
package com.torvera.android.activities.datastore.kaimonotermsacceptance

import android.content.Context
import android.content.SharedPreferences

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class SharedPreferencesKaimonoTermsAcceptanceDataStore @Inject constructor(
    context: Context
) : KaimonoTermsAcceptanceDataStore {
    /**
     * Opened on first use, so constructing the store does not touch preferences.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A stored string that is not an ISO local date makes LocalDate.parse throw
     * DateTimeParseException.
     */
    override val termsAcceptedDate: LocalDate?
        get() = sharedPreferences.getString(TERMS_ACCEPTED_DATE_KEY, null)
            ?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }

    override fun saveTermsAcceptedDate(date: LocalDate) {
        with(sharedPreferences.edit()) {
            putString(TERMS_ACCEPTED_DATE_KEY, date.format(DateTimeFormatter.ISO_LOCAL_DATE))
            apply()
        }
    }

    companion object {
        private const val PREFS_NAME = "kaimono_terms_acceptance"
        private const val TERMS_ACCEPTED_DATE_KEY = "terms_accepted_date"
    }
}
