/*
 * Decides which release dialog to show, if any, by combining the selected feature pattern, a tab
 * flag from app initialization and the display dates held in the dialog data store. The mark
 * methods write those dates and possibleDialog reads them later. Because of this, the second
 * dialog can appear only after a first date is recorded and at least a week has passed. An empty
 * Maybe means no dialog.
 */
package com.torvera.android.activities.usecase.kaimonoreleasedialog

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.kaimonoreleasedialog.KaimonoReleaseDialogDataStore
import com.torvera.android.activities.userfeatures.KaimonoReleaseCampaignDialogPattern
import com.torvera.android.activities.userfeatures.UserFeatures
import io.reactivex.Maybe
import org.threeten.bp.Instant
import javax.inject.Inject

class KaimonoReleaseDialogUseCaseImpl @Inject constructor(
    private val appInitializationRepository: AppInitializationRepository,
    private val kaimonoReleaseDialogDataStore: KaimonoReleaseDialogDataStore,
    private val userFeatures: UserFeatures,
) : KaimonoReleaseDialogUseCase {

    companion object {
        // 7 days in milliseconds
        private const val DAYS_7_MILLIS = 604_800_000L
    }

    /**
     * Once a first date is recorded, later possibleDialog calls skip First, and the 7-day wait for
     * Second begins.
     */
    override fun markFirstDialogDisplayedAt(time: Instant) {
        kaimonoReleaseDialogDataStore.markFirstDialogDisplayedAt(time)
    }

    /**
     * A recorded second date stops possibleDialog from returning Second.
     */
    override fun markSecondDialogDisplayedAt(time: Instant) {
        kaimonoReleaseDialogDataStore.markSecondDialogDisplayedAt(time)
    }

    /**
     * The store and the tab flag are read inside flatMapMaybe, so their values are taken when the
     * feature pattern emits, not when this method is called.
     */
    override fun possibleDialog(now: Instant): Maybe<KaimonoReleaseDialogType> {
        return userFeatures.selectedPattern(KaimonoReleaseCampaignDialogPattern.Query())
            .map { it == KaimonoReleaseCampaignDialogPattern.ENABLED }
            .flatMapMaybe { isReleaseDialogEnabled ->
                val shouldShowTab = appInitializationRepository.shouldShowKaimonoTab
                val firstDialogShownDate = kaimonoReleaseDialogDataStore.firstDialogShownDate
                val secondDialogShownDate = kaimonoReleaseDialogDataStore.secondDialogShownDate
                val didDisplayFirstDialog = firstDialogShownDate != null
                val didDisplaySecondDialog = secondDialogShownDate != null
                // False when the first dialog has no recorded date. Exactly 7 days counts as
                // enough. toEpochMilli() differences must be in milliseconds for this to mean a week.
                val spentMoreThan7DaysSinceFirstDialogShown = firstDialogShownDate?.let { date ->
                    (now.toEpochMilli() - date.toEpochMilli()) >= DAYS_7_MILLIS
                } == true
                // First takes priority: with the tab and the feature both on, a missing first date
                // yields First whatever the second date is.
                if (shouldShowTab && isReleaseDialogEnabled && !didDisplayFirstDialog) {
                    Maybe.just(KaimonoReleaseDialogType.First)
                } else if (shouldShowTab && isReleaseDialogEnabled && !didDisplaySecondDialog && spentMoreThan7DaysSinceFirstDialogShown) {
                    Maybe.just(KaimonoReleaseDialogType.Second)
                } else {
                    // Empty covers a disabled feature, a hidden tab, both dialogs already shown,
                    // or a first dialog shown less than 7 days ago.
                    Maybe.empty()
                }
            }
    }
}
