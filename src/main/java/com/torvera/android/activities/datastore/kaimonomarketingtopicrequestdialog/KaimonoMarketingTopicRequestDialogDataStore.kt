/*
 * Declares storage for two optional timestamps, when the Kaimono top first showed after mart
 * station setup and when the marketing topic dialog showed.
 */
package com.torvera.android.activities.datastore.kaimonomarketingtopicrequestdialog

import java.time.Instant

interface KaimonoMarketingTopicRequestDialogDataStore {
    val kaimonoTopFirstShownAfterMartStationSettingCompletedDate: Instant?
    val marketingTopicDialogShownDate: Instant?
    fun saveKaimonoTopFirstShownAfterMartStationSettingCompletedDate(time: Instant)
    fun saveMarketingTopicDialogShownDate(time: Instant)
}
