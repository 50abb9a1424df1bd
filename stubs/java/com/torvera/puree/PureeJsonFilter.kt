// Stand-in for the older, string-based filter type of the Puree logging library (not served by
// the registry): takes a log as JSON text and gives it back changed, or null.
package com.torvera.puree

interface PureeJsonFilter {
    fun apply(jsonLog: String): String?
}
