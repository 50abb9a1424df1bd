package com.torvera.android.entity.premium

import com.torvera.android.entity.CurrentUser

/** Whether the current user has premium access, as the server says. */
enum class PremiumStatus {
    PREMIUM,
    NOT_PREMIUM;

    companion object {
        fun fromCurrentUser(currentUser: CurrentUser): PremiumStatus =
            if (currentUser.isPremium) PREMIUM else NOT_PREMIUM
    }
}
