/*
 * Image file formats; each extension ends the signed image path.
 */
package com.torvera.android.activities.network.tofu

enum class Format(val extension: String) {
    JPEG(extension = "jpg"),
    WEBP(extension = "webp"),
}
