package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import logmapping.toFindMethodString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Via
import json.JsonField

/**
 * findMethod has no annotation of its own. Its string form is sent under find_method through
 * findMethodString instead.
 */
data class ProfileVisitLog(
    private val findMethod: FindMethod?,
    @JsonField("resource_id") private val resourceId: String,
    @JsonField("user_id") private val userId: String?,
    @JsonField("position") private val position: Int?,
    @JsonField("target") private val target: String?,
    @JsonField("feed_item_type") private val feedItemType: String?,
    @JsonField("via") private val via: Via?,
    @JsonField("ref") private val refProfileVisitLog: ProfileVisitLogEventRef?,
    @JsonField("total_hits") private val totalHits: Int?,
    @JsonField("keyword") private val keyword: String?,
    @JsonField("metadata") private val metadata: Metadata?,
    @JsonField("tip_id") private val cookingTipId: Long?,
    @JsonField("cooksnap_id") private val cooksnapId: Long?,
    @JsonField("collection_id") private val collectionId: Int?
) : AnalyticsLog {

    @JsonField("event")
    private val event = "user.profile_visit"

    /**
     * This is null when findMethod is null. It is computed once, at construction, from the
     * constructor value.
     */
    @JsonField("find_method")
    private val findMethodString = findMethod?.toFindMethodString()

    /**
     * Every field defaults to false or zero, so Metadata() with no arguments reports no image, no
     * description, no premium, not following and all counts at zero.
     */
    class Metadata(
        @JsonField("has_profile_image") private val hasProfileImage: Boolean = false,
        @JsonField("has_profile_description") private val hasProfileDescription: Boolean = false,
        @JsonField("premium") private val premium: Boolean = false,
        @JsonField("following") private val following: Boolean = false,
        @JsonField("followings_count") private val followingsCount: Int = 0,
        @JsonField("followers_count") private val followersCount: Int = 0,
        @JsonField("recipes_count") private val recipesCount: Int = 0,
        @JsonField("cooksnaps_count") private val cooksnapsCount: Int = 0,
        @JsonField("tips_count") private val tipsCount: Int = 0
    )
}
