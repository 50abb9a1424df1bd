/*
 * Holds a chosen key and an on/off flag; it can be parcelled and read from JSON.
 */
package com.torvera.android.activities.datasource.userfeaturemask

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FeatureMask(
    var selectedKey: String?,
    var isEnabled: Boolean
) : Parcelable
