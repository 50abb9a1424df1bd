/*
 * Declares the calls that record two instants and the check that decides whether the marketing
 * topic request dialog should appear.
 */
package com.torvera.android.activities.usecase.kaimonomarketingtopicrequestdialog

import java.time.Instant

interface KaimonoMarketingTopicRequestDialogUseCase {
    fun markKaimonoTopWithMartStationSettingCompletedShown(time: Instant)
    fun shouldShowMarketingTopicRequestDialog(now: Instant): Boolean
    fun markMarketingTopicRequestDialogShown(time: Instant)
}
