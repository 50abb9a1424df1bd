/*
 * Declares reads and writes for a chosen month and for the last time a dialog was shown, as RxJava
 * Completable and Maybe sources.
 */
package com.torvera.android.activities.datastore.birthofmonth

import java.time.Instant
import java.time.Month

import io.reactivex.Completable
import io.reactivex.Maybe

interface BirthOfMonthDataStore {
    fun saveBirthOfMonth(month: Month): Completable
    fun fetchBirthOfMonth(): Maybe<BirthOfMonth>
    fun fetchLastLaunchedDialogDateTime(): Maybe<Instant>
    fun saveLastLaunchedDialogDateTime(): Completable
}
