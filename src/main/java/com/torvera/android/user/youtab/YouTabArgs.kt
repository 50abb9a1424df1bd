package com.torvera.android.user.youtab

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.ids.UserId

/** Safe Args arguments of the You tab: whose tab it is, and whether it only passes through (goes back at once). */
public data class YouTabArgs(
    public val userId: UserId,
    public val shouldNavigateUp: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle = Bundle().apply {
        putParcelable("userId", userId)
        putBoolean("shouldNavigateUp", shouldNavigateUp)
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): YouTabArgs {
            bundle.setClassLoader(YouTabArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return YouTabArgs(
                requireNotNull(bundle.getParcelable<UserId>("userId")) { "Argument \"userId\" is missing" },
                bundle.getBoolean("shouldNavigateUp", false)
            )
        }
    }
}
