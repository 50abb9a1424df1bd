/*
 * Stores the birth month, the first year it applies and the last dialog launch time in a private
 * SharedPreferences file, each call wrapped in an RxJava source. Saving a month also stores the
 * first year it applies. Fetching reads both back, and when the year is missing it derives and
 * stores it. Fetches complete empty when nothing usable is stored, with -1 as the missing marker.
 */
package com.torvera.android.activities.datastore.birthofmonth

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.time.Instant
import java.time.Month
import java.time.Year
import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Maybe

class SharedPreferenceBirthOfMonthDataStore @Inject constructor(context: Context) :
    BirthOfMonthDataStore {

    /**
     * Opened lazily on first use, so the constructor does no disk work.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(
            FILE_NAME, Context.MODE_PRIVATE
        )
    }

    override fun saveBirthOfMonth(month: Month): Completable = Completable.create {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val firstYear = firstYear(now, month)

        // The first apply is Kotlin's scope function. The trailing Editor.apply() writes
        // asynchronously, so onComplete can fire before the data reaches disk.
        preference
            .edit()
            .apply {
                putInt(BIRTH_OF_MONTH, month.value)
                putInt(FIRST_YEAR, firstYear)
            }
            .apply()
        it.onComplete()
    }

    override fun fetchBirthOfMonth(): Maybe<BirthOfMonth> = Maybe.create {
        val month = loadBirthOfMonth() ?: run {
            it.onComplete()
            return@create
        }
        val firstYear = loadFirstYear(month) ?: run {
            it.onComplete()
            return@create
        }
        it.onSuccess(BirthOfMonth(month, firstYear))
    }

    override fun fetchLastLaunchedDialogDateTime(): Maybe<Instant> = Maybe.create {
        // -1 means the key was never written.
        val millis = preference.getLong(LAST_LAUNCHED_DIALOG_DATE_TIME, -1)
        if (millis == -1L) {
            it.onComplete()
        } else {
            it.onSuccess(Instant.ofEpochMilli(millis))
        }
    }

    override fun saveLastLaunchedDialogDateTime(): Completable = Completable.create {
        preference.edit{ putLong(LAST_LAUNCHED_DIALOG_DATE_TIME, Instant.now().toEpochMilli()) }
        it.onComplete()
    }

    /**
     * A month already past this year counts from next year. With now in June of year Y, March
     * gives Y+1 and June or later gives Y.
     */
    private fun firstYear(now: ZonedDateTime, month: Month): Int = now.year + if (now.month > month) 1 else 0

    private fun loadBirthOfMonth(): Month? {
        val birthOfMonth = preference.getInt(BIRTH_OF_MONTH, -1)
        // Any stored value outside 1..12, including the -1 default, gives null, so the fetch
        // completes empty.
        return Month.values().find { it.value == birthOfMonth }
    }

    private fun loadFirstYear(birthOfMonth: Month): Year? {
        val firstYearValue = preference.getInt(FIRST_YEAR, -1)
        if (firstYearValue == -1) {
            // 初年が未保存の場合は現在日時から算出して保存する
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            val newFirstYearValue = firstYear(now, birthOfMonth)
            preference.edit { putInt(FIRST_YEAR, newFirstYearValue) }
            return runCatching { Year.of(newFirstYearValue) }.getOrNull()
        }

        return runCatching { Year.of(firstYearValue) }.getOrNull()
    }

    companion object {
        private const val FILE_NAME = "local_birth_of_month"
        private const val BIRTH_OF_MONTH = "birth_of_month"
        private const val FIRST_YEAR = "first_year"
        private const val LAST_LAUNCHED_DIALOG_DATE_TIME = "last_launched_dialog_date_time"
    }

}
