/*
 * Stores the birthday as an ISO yyyy-MM-dd string under a single key in a private
 * SharedPreferences file, and parses it back on every read.
 */
package com.torvera.android.activities.datastore.kaimonobirthday

import android.content.Context
import androidx.core.content.edit
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class SharedPreferencesKaimonoBirthdayDataStore @Inject constructor(
    context: Context
) : KaimonoBirthdayDataStore {

    /**
     * The file is opened the first time birthday or saveBirthday is used, not when the object is
     * constructed.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences("kaimono_birthday", Context.MODE_PRIVATE)
    }

    /**
     * If the stored string does not parse as an ISO date, reading this throws
     * DateTimeParseException.
     */
    override val birthday: LocalDate?
        get() = sharedPreferences.getString("birthday", null)
            ?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }

    override fun saveBirthday(date: LocalDate) {
        sharedPreferences.edit {
            putString("birthday", date.format(DateTimeFormatter.ISO_LOCAL_DATE))
        }
    }

    companion object
}
