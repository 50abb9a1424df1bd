/*
 * Profile visit event saying where and how a profile was reached, with optional details; the
 * caller's FindMethod becomes a string once, at construction, for find_method, and an optional
 * Metadata describes the visited profile.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.toFindMethodString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * Only the constructor properties take part in equals and hashCode; event and findMethodString,
 * declared in the body, are left out.
 */
data class ProfileVisitLog(
    private val findMethod: FindMethod?,
    @SerializedName("resource_id") private val resourceId: String,
    @SerializedName("user_id") private val userId: String?,
    @SerializedName("position") private val position: Int?,
    @SerializedName("target") private val target: String?,
    @SerializedName("feed_item_type") private val feedItemType: String?,
    @SerializedName("via") private val via: Via?,
    @SerializedName("ref") private val refProfileVisitLog: ProfileVisitLogEventRef?,
    @SerializedName("total_hits") private val totalHits: Int?,
    @SerializedName("keyword") private val keyword: String?,
    @SerializedName("metadata") private val metadata: Metadata?,
    @SerializedName("tip_id") private val cookingTipId: Long?,
    @SerializedName("cooksnap_id") private val cooksnapId: Long?,
    @SerializedName("collection_id") private val collectionId: Int?
) : PureeLog {

    @SerializedName("event")
    private val event = "user.profile_visit"

    /**
     * Null when findMethod is null; otherwise the result of toFindMethodString, fixed at
     * construction since the property has only an initializer.
     */
    @SerializedName("find_method")
    private val findMethodString = findMethod?.toFindMethodString()

    /**
     * Every field defaults to false or 0, so Metadata() with no arguments reports a profile with
     * no image, description, premium or following and all counts zero.
     */
    class Metadata(
        @SerializedName("has_profile_image") private val hasProfileImage: Boolean = false,
        @SerializedName("has_profile_description") private val hasProfileDescription: Boolean = false,
        @SerializedName("premium") private val premium: Boolean = false,
        @SerializedName("following") private val following: Boolean = false,
        @SerializedName("followings_count") private val followingsCount: Int = 0,
        @SerializedName("followers_count") private val followersCount: Int = 0,
        @SerializedName("recipes_count") private val recipesCount: Int = 0,
        @SerializedName("cooksnaps_count") private val cooksnapsCount: Int = 0,
        @SerializedName("tips_count") private val tipsCount: Int = 0
    )
}
