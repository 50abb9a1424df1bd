/*
 * Reads and saves the terms-accepted date; saving defaults to today.
 */
package com.torvera.android.activities.datastore.kaimonotermsacceptance

import java.time.LocalDate

interface KaimonoTermsAcceptanceDataStore {
    val termsAcceptedDate: LocalDate?

    fun saveTermsAcceptedDate(date: LocalDate = LocalDate.now())
}
