package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcelable

import com.torvera.android.activities.models.TsukurepoId

import kotlinx.parcelize.Parcelize

/**
 * A data class that is used to pass the feedback information
 */
@Parcelize
data class Feedback(
    val id: TsukurepoId,
    private val withVideo: Boolean,
    val thumbnailImageUrl: String?,
    val message: String,
    val userName: String,
    val userIconUrl: String?,
    val recipeName: String,
) : Parcelable {
    /**
     * True only for a TsukurepoV2Id with withVideo set; withVideo is ignored for any other id
     * type.
     */
    fun containsVideo(): Boolean = id is TsukurepoId.TsukurepoV2Id && withVideo
}
