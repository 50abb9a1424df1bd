/*
 * Holds one user feature's name, its string-to-string patterns map, an optional selected key and
 * an enabled flag, and can travel between Android components as a Parcelable.
 */
package com.torvera.android.activities.datastore.userfeatures

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Feature(
    @Json(name = "name")
    val name: String,
    @Json(name = "patterns")
    val patterns: Map<String, String>,
    @Json(name = "selectedKey")
    val selectedKey: String?,
    @Json(name = "isEnabled")
    val isEnabled: Boolean
) : Parcelable
