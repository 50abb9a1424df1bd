// Stand-in for the Puree logging library (not served by the registry): turns a log into JSON.
package com.torvera.puree.kotlin.serializer

import com.torvera.android.activities.puree.logs.PureeLog
import org.json.JSONObject

interface PureeSerializer {
    fun serialize(log: PureeLog): JSONObject
}
