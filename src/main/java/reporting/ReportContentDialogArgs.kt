/*
 * Rebuilds the content report dialog's arguments from a navigation bundle. The id and type are
 * required; the logging context is optional.
 */
package reporting

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.report.ReportContentType

/** Safe Args arguments of the graph's content report (the reportContent action's id and type). */
public data class ReportContentDialogArgs(
    public val contentId: String,
    public val contentType: ReportContentType,
    public val loggingContext: LoggingContext? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): ReportContentDialogArgs {
            // The class loader is set before any read, so the Parcelable and Serializable values
            // can be unmarshalled with this module's classes.
            bundle.setClassLoader(ReportContentDialogArgs::class.java.classLoader)
            // A missing "id" or "type" throws IllegalArgumentException. A missing logging context
            // gives null.
            return ReportContentDialogArgs(
                requireNotNull(bundle.getString("id")) { "Argument \"id\" is missing" },
                requireNotNull(bundle.getSerializable("type") as ReportContentType?) { "Argument \"type\" is missing" },
                bundle.getParcelable("loggingContext"),
            )
        }
    }
}
