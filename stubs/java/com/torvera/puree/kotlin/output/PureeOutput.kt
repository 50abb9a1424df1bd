// Stand-in for the Puree logging library (not served by the registry): an output that receives
// each filtered log at once.
package com.torvera.puree.kotlin.output

import org.json.JSONObject

interface PureeOutput {
    fun emit(log: JSONObject)
}
