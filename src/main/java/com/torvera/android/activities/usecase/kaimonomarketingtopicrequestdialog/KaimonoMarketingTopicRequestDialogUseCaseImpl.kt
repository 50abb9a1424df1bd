/*
 * Decides whether to show the marketing topic request dialog from two stored instants: when the
 * top screen was first shown after the mart station setting was completed, and when the dialog was
 * shown. The first mark must be stored before the check can return true. Once the dialog-shown
 * mark is stored, the check returns false on every later call.
 */
package com.torvera.android.activities.usecase.kaimonomarketingtopicrequestdialog

import com.torvera.android.activities.datastore.kaimonomarketingtopicrequestdialog.KaimonoMarketingTopicRequestDialogDataStore
import java.time.Instant
import javax.inject.Inject

class KaimonoMarketingTopicRequestDialogUseCaseImpl @Inject constructor(
    private val kaimonoMarketingTopicRequestDialogDataStore: KaimonoMarketingTopicRequestDialogDataStore,
) : KaimonoMarketingTopicRequestDialogUseCase {
    override fun markKaimonoTopWithMartStationSettingCompletedShown(time: Instant) {
        // save date only to save the "shown first after completed setting" moment
        if (kaimonoMarketingTopicRequestDialogDataStore.kaimonoTopFirstShownAfterMartStationSettingCompletedDate == null) {
            kaimonoMarketingTopicRequestDialogDataStore.saveKaimonoTopFirstShownAfterMartStationSettingCompletedDate(
                time
            )
        }
    }

    override fun shouldShowMarketingTopicRequestDialog(now: Instant): Boolean {
        return if (kaimonoMarketingTopicRequestDialogDataStore.marketingTopicDialogShownDate != null) {
            // do not show after it was shown for the first time
            false
        } else {
            // show if at least 24 hours passed since the setting completed
            val elapsedTimeMillisFromSettingCompletedDate =
                kaimonoMarketingTopicRequestDialogDataStore.kaimonoTopFirstShownAfterMartStationSettingCompletedDate?.let {
                    now.toEpochMilli() - it.toEpochMilli()
                }
            // A missing start instant gives false, and so does a now that is earlier than the
            // start. For example, a start at 10:00 and a now at 10:00 the next day give 86400000
            // ms, exactly 24 hours, so the check returns true.
            elapsedTimeMillisFromSettingCompletedDate != null && elapsedTimeMillisFromSettingCompletedDate >= 86400000L
        }
    }

    override fun markMarketingTopicRequestDialogShown(time: Instant) {
        kaimonoMarketingTopicRequestDialogDataStore.saveMarketingTopicDialogShownDate(time)
    }

    companion object
}
