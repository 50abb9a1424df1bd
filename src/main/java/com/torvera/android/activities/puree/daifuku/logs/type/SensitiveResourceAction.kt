/*
 * Sensitive resource actions; value and toString both give the lowercased name, e.g. "upload".
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class SensitiveResourceAction {
    DISPLAY,
    UPLOAD;

    val value: String get() = name.lowercase()

    override fun toString(): String {
        return value
    }
}
