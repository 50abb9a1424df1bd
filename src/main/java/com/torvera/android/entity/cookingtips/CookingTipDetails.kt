package com.torvera.android.entity.cookingtips

/** A tip as its page shows it: with who reacted to it, how many did, and how many of the author's followings the viewer shares. */
data class CookingTipDetails(
    val tip: CookingTip,
    val reactionUsers: List<CookingTip.Author>,
    val reactionCount: Int,
    val mutualFollowingsCount: Int,
    val thumbnails: List<String>
)
