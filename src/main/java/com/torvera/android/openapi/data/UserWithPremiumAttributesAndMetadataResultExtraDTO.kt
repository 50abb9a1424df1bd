package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO containing the metadata related to a UserWithPremiumAttributes.
 */
@JsonClass(generateAdapter = true)
public data class UserWithPremiumAttributesAndMetadataResultExtraDTO(
  @Json(name = "blocker_user_ids")
  public val blockerUserIds: List<Int>,
  @Json(name = "blockee_user_ids")
  public val blockeeUserIds: List<Int>,
  @Json(name = "relevant_mutual_followings")
  public val relevantMutualFollowings: List<UserThumbnailDTO>,
  @Json(name = "mutual_followings_count")
  public val mutualFollowingsCount: Int
)
