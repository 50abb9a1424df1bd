/*
 * Decides whether to ask the user to register a birth month by chaining Maybe filters, where each
 * stage runs only if the previous one emitted. The in-app birthday dialog pattern must be ENABLED.
 * The cached user must lack communication means. No birth month may be stored yet. The first
 * launch must be more than seven days old. If any stage completes empty, the rest are skipped, and
 * the returned Single then reports that no prompt is needed.
 */
package com.torvera.android.activities.usecase.birthofmonthregistration


import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinfo.AppInfoDataStore
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore
import com.torvera.android.activities.infra.isNotEmpty
import com.torvera.android.activities.userfeatures.InAppBirthdayDialogPattern
import com.torvera.android.activities.userfeatures.UserFeatures

import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject

import io.reactivex.Maybe
import io.reactivex.Single

class BirthOfMonthRegistrationUseCaseImpl @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val appInfoDataStore: AppInfoDataStore,
    private val birthOfMonthDataStore: BirthOfMonthDataStore,
    private val userFeatures: UserFeatures
) : BirthOfMonthRegistrationUseCase {
    override fun shouldRequestBirthOfMonthRegistration(): Single<Boolean> {
        val enabledPattern = userFeatures.selectedPattern(InAppBirthdayDialogPattern.Query())
            .filter { pattern: InAppBirthdayDialogPattern ->
                pattern == InAppBirthdayDialogPattern.ENABLED
            }
        // A null cachedUser makes this test false, so the chain stops and the user is not
        // prompted.
        val withoutCommunicationMeans = enabledPattern.filter { _: InAppBirthdayDialogPattern ->
            torveraAccount.cachedUser
                ?.hasCommunicationMeans()
                ?.not() ?: false
        }
        // Emits only when no birth month has been registered yet.
        val birthOfMonthNotRegistered = withoutCommunicationMeans.flatMap { _: InAppBirthdayDialogPattern ->
            birthOfMonthDataStore.fetchBirthOfMonth().isEmpty()
                .filter { it }
        }
        // A null firstLaunchTime also completes empty, so the user is never prompted before a
        // first launch time has been stored.
        val launchedMoreThanAWeekAgo = birthOfMonthNotRegistered.flatMap { _: Boolean ->
            // Only proceed once more than 7 days have passed since the first launch.
            Maybe.create<Unit> { emitter ->
                appInfoDataStore.firstLaunchTime?.let { firstLaunchTime ->
                    val zonedDateTime = ZonedDateTime.ofInstant(firstLaunchTime, ZoneId.systemDefault())
                    // isAfter is strict: with a first launch at 10:00 on day 1, a check at exactly
                    // 10:00 on day 8 completes empty, while a check one second later succeeds.
                    if (ZonedDateTime.now().isAfter(zonedDateTime.plusDays(7L))) {
                        emitter.onSuccess(Unit)
                    } else {
                        emitter.onComplete()
                    }
                } ?: emitter.onComplete()
            }
        }
        return launchedMoreThanAWeekAgo.isNotEmpty()
    }

    companion object
}
