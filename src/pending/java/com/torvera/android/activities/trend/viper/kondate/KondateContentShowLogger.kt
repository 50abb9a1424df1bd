/*
 * Records that a kondate tab content was shown. It sends a tab show-content log with the content
 * id's name and the result of kondateIdOrNull, then writes the same two values as a debug line.
 */
package com.torvera.android.activities.trend.viper.kondate

import com.torvera.android.activities.puree.daifuku.logs.category.TrendKondateTabLog
import com.torvera.android.activities.puree.daifuku.logs.send
import logging.AppLogger

internal object KondateContentShowLogger : Function1<TrendKondateContract.TrendKondateContentId, Unit> {
    override fun invoke(contentId: TrendKondateContract.TrendKondateContentId) {
        val kondateId = contentId.kondateIdOrNull()
        send(TrendKondateTabLog.showContent(contentId.name, kondateId))
        AppLogger.d("showContentLog: name=${contentId.name} kondateId=$kondateId")
    }
}
