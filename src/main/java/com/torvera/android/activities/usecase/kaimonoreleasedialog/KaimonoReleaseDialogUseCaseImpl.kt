package com.torvera.android.activities.usecase.kaimonoreleasedialog

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.kaimonoreleasedialog.KaimonoReleaseDialogDataStore
import com.torvera.android.activities.userfeatures.KaimonoReleaseCampaignDialogPattern
import com.torvera.android.activities.userfeatures.UserFeatures
import du.i_2
import mx.e_2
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

    override fun markFirstDialogDisplayedAt(time: e_2) {
        kaimonoReleaseDialogDataStore.markFirstDialogDisplayedAt(time)
    }

    override fun markSecondDialogDisplayedAt(time: e_2) {
        kaimonoReleaseDialogDataStore.markSecondDialogDisplayedAt(time)
    }

    override fun possibleDialog(now: e_2): i_2<KaimonoReleaseDialogType> {
        return userFeatures.selectedPattern(KaimonoReleaseCampaignDialogPattern.Query())
            .q { it == KaimonoReleaseCampaignDialogPattern.ENABLED }
            .n { isReleaseDialogEnabled ->
                val shouldShowTab = appInitializationRepository.shouldShowKaimonoTab
                val firstDialogShownDate = kaimonoReleaseDialogDataStore.firstDialogShownDate
                val secondDialogShownDate = kaimonoReleaseDialogDataStore.secondDialogShownDate
                val didDisplayFirstDialog = firstDialogShownDate != null
                val didDisplaySecondDialog = secondDialogShownDate != null
                // False when the first dialog has no recorded date. Exactly 7 days counts as
                // enough. L() differences must be in milliseconds for this to mean a week.
                val spentMoreThan7DaysSinceFirstDialogShown = firstDialogShownDate?.let { date ->
                    (now.L() - date.L()) >= DAYS_7_MILLIS
                } == true
                // First wins whenever it was never shown, so Second is only reached after a first
                // date exists.
                if (shouldShowTab && isReleaseDialogEnabled && !didDisplayFirstDialog) {
                    i_2.i(KaimonoReleaseDialogType.First)
                } else if (shouldShowTab && isReleaseDialogEnabled && !didDisplaySecondDialog && spentMoreThan7DaysSinceFirstDialogShown) {
                    i_2.i(KaimonoReleaseDialogType.Second)
                } else {
                    // A hidden tab or a disabled feature yields this branch even if neither dialog
                    // was shown.
                    i_2.e()
                }
            }
    }
}
