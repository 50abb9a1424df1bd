/*
 * Describes a user feature: its code, name, enabled flag, selectable patterns and the chosen
 * pattern's code, if any.
 */
package com.torvera.android.activities.datastore.appinitialization

data class UserFeaturePattern(
    val code: String,
    val name: String,
    val patterns: List<Pattern>,
    val selectedPatternCode: String?,
    val isEnabled: Boolean
) {
    data class Pattern(
        val code: String,
        val name: String
    )
}
