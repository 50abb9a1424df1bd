/*
 * Contract for reading a saved birthday, null when none exists, and for saving one.
 */
package com.torvera.android.activities.datastore.kaimonobirthday

import java.time.LocalDate

interface KaimonoBirthdayDataStore {
    val birthday: LocalDate?
    fun saveBirthday(date: LocalDate)
}
