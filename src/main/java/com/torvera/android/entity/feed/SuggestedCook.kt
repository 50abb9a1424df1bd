package com.torvera.android.entity.feed

import com.torvera.android.entity.ids.UserId

/** A cook suggested to follow, and whether the user follows them now. */
data class SuggestedCook(val user: User, val isFollowing: Boolean) {
    data class User(val id: UserId, val name: String)
}
