/*
 * Pairs a user thumbnail with an integer premiumSince value and a message string.
 */
package com.torvera.android.entity.premium.perks

import com.torvera.android.entity.UserThumbnail

data class PremiumUserVoice(
    val user: UserThumbnail,
    val premiumSince: Int,
    val message: String,
)
