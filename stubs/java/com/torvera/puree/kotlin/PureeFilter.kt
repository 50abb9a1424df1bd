// Stand-in for the Puree logging library (not served by the registry): a filter that the logger
// applies, in the order registered, to each serialized log of the types it is registered for.
package com.torvera.puree.kotlin

import org.json.JSONObject

interface PureeFilter {
    fun applyFilter(log: JSONObject): JSONObject
}
