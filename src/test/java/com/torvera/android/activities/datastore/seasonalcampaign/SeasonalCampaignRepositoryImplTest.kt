/*
 * Builds SeasonalCampaignRepositoryImpl with a fake feature source and a shared-preferences
 * show-status store, then asks decideDialog which dialog of the active campaign to show at given
 * times. The fake source answers "enabled" for chosen feature codes. The checks cover a time
 * within a dialog's display period, whether the dialog is already marked shown, whether the user
 * is premium, and whether both the campaign flag and the dialog flag are enabled. markDialogShown
 * writes the show status to preferences, which changes what later decideDialog calls on the same
 * repository return.
 */
package com.torvera.android.activities.datastore.seasonalcampaign

import com.torvera.android.activities.datastore.userfeatures.Features.Feature
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.userfeatures.UserFeatureQuery
import com.torvera.android.activities.userfeatures.UserFeatures
import io.reactivex.Completable
import io.reactivex.Single
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which startup dialog of the active seasonal campaign is shown, and when none is. */
@RunWith(RobolectricTestRunner::class)
class SeasonalCampaignRepositoryImplTest {
    /** Answers "enabled" for the feature codes it holds and the fallback for the others. */
    private class EnabledFeatures(private val enabled: Set<String>) : UserFeatures {
        override fun updateData(features: Map<String, Feature>): Completable = Completable.complete()
        /**
         * Answers at once using the same rule as the cache lookup below.
         */
        override fun <PatternType : Any, Query : UserFeatureQuery<PatternType>> selectedPattern(query: Query): Single<PatternType> =
            Single.just(selectedPatternFromCache(query))
        override fun <PatternType : Any, Query : UserFeatureQuery<PatternType>> selectedPatternFromCache(query: Query): PatternType =
            if (query.featureCode.name in enabled) query.create("enabled") else query.fallbackPattern
        override fun clear() = Unit
    }

    /**
     * The test follows whichever campaign is active, so its times come from the campaign's own
     * dialog periods rather than fixed dates.
     */
    private val campaign = SeasonalCampaignSettings.activeCampaign
    /**
     * Both feature code names; the second test drops each one in turn to show that both are
     * needed.
     */
    private val bothFlags = setOf(campaign.seasonalCampaignFeatureCode.name, campaign.seasonalCampaignDialogFeatureCode.name)

    private fun repository(enabled: Set<String>) = SeasonalCampaignRepositoryImpl(
        EnabledFeatures(enabled),
        SharedPreferenceSeasonalCampaignDialogShowStatusDataStore(RuntimeEnvironment.getApplication())
    )

    private val user = UserId(1L)

    @Test
    fun theFirstUnshownDialogInItsPeriodIsChosenOnce() {
        val repository = repository(bothFlags)
        val first = campaign.seasonalCampaignDialogType[0]
        // One day past the start of the first dialog's display period.
        val inFirstPeriod = first.displayPeriod.start.plusDays(1)
        assertEquals(first, repository.decideDialog(inFirstPeriod, false, user))
        repository.markDialogShown(first)
        // Once the first dialog is marked shown, the same time gives no dialog.
        assertNull(repository.decideDialog(inFirstPeriod, false, user))
        // Where the first period ends the second begins; with the first shown, the second is chosen.
        val second = campaign.seasonalCampaignDialogType[1]
        assertEquals(second, repository.decideDialog(second.displayPeriod.start, false, user))
        // One second past the end of the second period is outside it, so nothing is chosen.
        assertNull(repository.decideDialog(second.displayPeriod.endInclusive.plusSeconds(1), false, user))
    }

    @Test
    fun premiumUsersAndEitherFlagOffGetNoDialog() {
        val at = campaign.seasonalCampaignDialogType[0].displayPeriod.start
        // The premium flag alone blocks the dialog even with both feature flags on.
        assertNull(repository(bothFlags).decideDialog(at, true, user))
        // Only the campaign flag is enabled here, and the next line enables only the dialog flag;
        // each alone gives no dialog.
        assertNull(repository(setOf(campaign.seasonalCampaignFeatureCode.name)).decideDialog(at, false, user))
        assertNull(repository(setOf(campaign.seasonalCampaignDialogFeatureCode.name)).decideDialog(at, false, user))
    }
}
