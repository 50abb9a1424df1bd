package analytics

import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.PureeLog

/** Sends a log through the app's Puree. */
class AnalyticsLogger {
    fun log(log: PureeLog) = Puree.send(log)
}
