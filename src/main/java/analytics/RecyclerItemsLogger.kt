package analytics

import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.PureeLog

/** Sends a screen's logs through the app's Puree. */
class RecyclerItemsLogger {
    fun log(log: PureeLog) = Puree.send(log)
}
