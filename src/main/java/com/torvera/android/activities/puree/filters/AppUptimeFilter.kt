/*
 * Adds application_uptime, the seconds since launch as a fraction. For example, a launch at 1000
 * ms and now at 3500 ms gives 2.5.
 */
package com.torvera.android.activities.puree.filters

import com.torvera.puree.kotlin.PureeFilter
import com.torvera.android.activities.puree.AppLaunchTimeProvider
import java.time.Instant
import org.json.JSONObject

class AppUptimeFilter : PureeFilter {

    override fun applyFilter(log: JSONObject): JSONObject {
        val now = Instant.now().toEpochMilli()
        val time = AppLaunchTimeProvider.fetchLaunchTime().toEpochMilli()
        // Converting to Double before dividing keeps the milliseconds, which integer division
        // would drop.
        return log.put("application_uptime", (now - time).toDouble() / 1000)
    }

    companion object
}
