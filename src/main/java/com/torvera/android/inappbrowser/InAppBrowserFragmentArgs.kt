package com.torvera.android.inappbrowser

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.LoggingContext

/** Safe Args arguments of the in-app browser: the address to show, and where it was opened from. */
public data class InAppBrowserFragmentArgs(
    public val url: String,
    public val loggingContext: LoggingContext? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InAppBrowserFragmentArgs {
            bundle.classLoader = LoggingContext::class.java.classLoader
            @Suppress("DEPRECATION")
            return InAppBrowserFragmentArgs(
                requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" },
                bundle.getParcelable("loggingContext"),
            )
        }
    }
}
