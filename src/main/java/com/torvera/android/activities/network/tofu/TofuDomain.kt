/*
 * Maps a domain label to the image host to request.
 */
package com.torvera.android.activities.network.tofu

enum class TofuDomain(val label: String, val host: String) {
    DEFAULT_PRODUCTION("default-production", "images.example"),
    DEFAULT_DEVELOPMENT("default-development", "images-dev.example");

    companion object {
        /**
         * Scans the entries and returns null for an unknown label instead of throwing as valueOf
         * would.
         */
        fun valueOfOrNull(label: String): TofuDomain? {
            return entries.find { it.label == label }
        }
    }
}
