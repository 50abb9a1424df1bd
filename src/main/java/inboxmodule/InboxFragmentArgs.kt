package inboxmodule

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.torvera.android.entity.LoggingContext

/** Safe Args arguments of the graph's inbox destination: how it was found, and whether its host shows the toolbar instead. */
public data class InboxFragmentArgs(
    public val loggingContext: LoggingContext = LoggingContext(),
    public val shouldHideToolbar: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle = bundleOf("loggingContext" to loggingContext, "shouldHideToolbar" to shouldHideToolbar)

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InboxFragmentArgs = InboxFragmentArgs(
            BundleCompat.getParcelable(bundle, "loggingContext", LoggingContext::class.java) ?: LoggingContext(),
            bundle.getBoolean("shouldHideToolbar"),
        )
    }
}
