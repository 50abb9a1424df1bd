/*
 * Records that a trend kondate content was shown by sending a TrendKondateTabLog show-content
 * event with the content's name and kondate id, which may be null, then writing the same values to
 * the debug log.
 */
package com.torvera.android.activities.trend.viper.kondate

import com.torvera.android.activities.puree.daifuku.logs.category.TrendKondateTabLog
import com.torvera.android.activities.puree.daifuku.logs.send

import logging.Logger

internal object TrendKondateContentLogger : (PremiumKondateContract.TrendKondateContentId) -> Unit {
    override fun invoke(contentId: PremiumKondateContract.TrendKondateContentId) {
        val kondateId = contentId.kondateIdOrNull()
        TrendKondateTabLog.showContent(contentId.name, kondateId).send()
        Logger.instance.d("showContentLog: name=${contentId.name} kondateId=$kondateId")
    }
}
