/*
 * Hashtag detail display modes; value and toString give the lowercased name, e.g.
 * "tsukurepo_party".
 */
package com.torvera.android.activities.puree.daifuku.logs.type

enum class HashtagDetailsDisplayType {
    DEFAULT,
    TSUKUREPO_PARTY;

    val value: String get() = name.lowercase()

    override fun toString(): String {
        return value
    }
}
