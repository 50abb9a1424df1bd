/*
 * Wraps a user's Long ID for parceling and Moshi JSON, and toString yields the bare number, such
 * as 42.
 */
package com.torvera.android.activities.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserId(@Json(name = "value") val value: Long) : Parcelable {
    override fun toString(): String = value.toString()
}
