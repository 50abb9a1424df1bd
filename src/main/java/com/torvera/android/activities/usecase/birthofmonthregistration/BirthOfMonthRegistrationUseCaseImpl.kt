package com.torvera.android.activities.usecase.birthofmonthregistration

import cj.d_2
import cj.i_2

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

import ri.t_2

class BirthOfMonthRegistrationUseCaseImpl @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val appInfoDataStore: AppInfoDataStore,
    private val birthOfMonthDataStore: BirthOfMonthDataStore,
    private val userFeatures: UserFeatures
) : BirthOfMonthRegistrationUseCase {
    override fun shouldRequestBirthOfMonthRegistration(): t_2<Boolean> {
        // Any pattern other than ENABLED maps to false.
        val enabledPattern = userFeatures.selectedPattern(InAppBirthdayDialogPattern.Query())
            .h { pattern: InAppBirthdayDialogPattern ->
                pattern == InAppBirthdayDialogPattern.ENABLED
            }
        // True only for a cached user lacking communication means; with no cached user this yields
        // false.
        val withoutCommunicationMeans = i_2(enabledPattern) { _: InAppBirthdayDialogPattern ->
            torveraAccount.getCachedUser()
                ?.hasCommunicationMeans()
                ?.not() ?: false
        }
        // Emits only when no birth month has been registered yet.
        val birthOfMonthNotRegistered = cj.m_2(withoutCommunicationMeans) { _: InAppBirthdayDialogPattern ->
            cj.p_2(birthOfMonthDataStore.fetchBirthOfMonth())
                .h { it }
        }
        val launchedMoreThanAWeekAgo = cj.m_2(birthOfMonthNotRegistered) { _: Boolean ->
            // Only proceed once more than 7 days have passed since the first launch.
            d_2<vj.l_2> { emitter ->
                appInfoDataStore.firstLaunchTime?.let { firstLaunchTime ->
                    val zonedDateTime = ZonedDateTime.ofInstant(firstLaunchTime, ZoneId.systemDefault())
                    // The check is strict, so exactly seven days after first launch does not pass.
                    // Both times use the system default zone.
                    if (ZonedDateTime.now().isAfter(zonedDateTime.plusDays(7L))) {
                        emitter.b(vj.l_2.a)
                    } else {
                        // A first launch under seven days ago and a missing first launch time both
                        // end here.
                        emitter.a()
                    }
                } ?: emitter.a()
            }
        }
        return launchedMoreThanAWeekAgo.isNotEmpty()
    }

    companion object
}
