/*
 * Describes the feature list as Moshi data classes: features keyed by string, each with a name,
 * named patterns, an optional selected pattern key and an enabled flag. The Json annotations set
 * the wire keys, so selectedKey travels as selected and isEnabled as enabled.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.torvera.android.activities.datastore.userfeaturemask.FeatureMask
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Features(
    @Json(name = "features")
    val featureMap: Map<String, Feature>
) {
    @JsonClass(generateAdapter = true)
    data class Feature(
        @Json(name = "name")
        val name: String,
        @Json(name = "patterns")
        val patterns: Map<String, Pattern>,
        @Json(name = "selected")
        val selectedKey: String?,
        @Json(name = "enabled")
        val isEnabled: Boolean
    ) {
        /** A stored mask overrides the feature: its selected key where it has one, and always its enabled flag. */
        fun apply(mask: FeatureMask): Feature =
            copy(selectedKey = mask.selectedKey ?: selectedKey, isEnabled = mask.isEnabled)

        @JsonClass(generateAdapter = true)
        data class Pattern(
            @Json(name = "name")
            val name: String
        )
    }
}
