/*
 * Models a JSON document whose features object maps keys to features, each with a name, named
 * patterns, an optional selected key and an enabled flag.
 */
package com.torvera.android.activities.datasource.userfeatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Features(
    @Json(name = "features") val featureMap: Map<String, Feature>
) {
    /**
     * The JSON keys differ from the property names: selected maps to selectedKey and enabled maps
     * to isEnabled.
     */
    @JsonClass(generateAdapter = true)
    data class Feature(
        @Json(name = "name") val name: String,
        @Json(name = "patterns") val patterns: Map<String, Pattern>,
        @Json(name = "selected") val selectedKey: String?,
        @Json(name = "enabled") val isEnabled: Boolean
    ) {
        @JsonClass(generateAdapter = true)
        data class Pattern(
            @Json(name = "name") val name: String
        )
    }
}
