package com.torvera.android.follow

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable

/** The cook that the follow dialog offers to follow: picture, name and how many follow them already. */
data class FollowUser(val id: String, val name: String, val image: String?, val followerCount: Int) : Serializable

/** Where the follow dialog was opened from. */
data class FollowUserParams(val source: String?) : Serializable

/** Safe Args arguments of the graph's followUser dialog. */
data class FollowUserArgs(val user: FollowUser, val params: FollowUserParams) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): FollowUserArgs = FollowUserArgs(
            requireNotNull(bundle.getSerializable("user") as? FollowUser) { "Argument \"user\" is missing" },
            bundle.getSerializable("params") as? FollowUserParams ?: FollowUserParams(null)
        )
    }
}
