/*
 * Describes a user feature by code and name, with its list of Pattern entries, a nullable
 * selectedPatternCode and an enabled flag; each nested Pattern pairs a code with a name.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeaturePattern(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "patterns") val patterns: List<Pattern>,
    @Json(name = "selectedPatternCode") val selectedPatternCode: String?,
    @Json(name = "isEnabled") val isEnabled: Boolean
) {
    @JsonClass(generateAdapter = true)
    data class Pattern(
        @Json(name = "code") val code: String,
        @Json(name = "name") val name: String
    )
}
