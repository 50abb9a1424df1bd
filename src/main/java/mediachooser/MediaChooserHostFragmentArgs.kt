/*
 * Holds the mediaChooserHost destination's arguments and rebuilds them from a navigation Bundle. A
 * missing key never throws: each argument falls back to a value of its own, listed at fromBundle.
 * Only the Bundle-to-arguments direction is defined here.
 */
package mediachooser

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.MediaChooserHostMode
import com.torvera.android.entity.MediaChooserLaunchFrom
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import java.net.URI

/** Safe Args arguments of the graph's mediaChooserHost destination. */
data class MediaChooserHostFragmentArgs(
    val hostMode: MediaChooserHostMode = MediaChooserHostMode.IMAGE_CHOOSER_ONLY,
    val startPosition: Int = 0,
    val requestCode: Int? = null,
    val hideCameraAppIcon: Boolean = false,
    val isDeletable: Boolean = false,
    val lastSelectedVideoUri: URI? = null,
    val isMultipleImageSelectionMode: Boolean = false,
    val itemSelectedId: LocalId? = null,
    val forwardingComment: String? = null,
    val replaceableStepAttachmentId: LocalId? = null,
    val launchFrom: MediaChooserLaunchFrom = MediaChooserLaunchFrom.UNKNOWN,
    val recipeAuthor: UserId? = null,
    val cooksnapRecipeId: RecipeId? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MediaChooserHostFragmentArgs = MediaChooserHostFragmentArgs(
            hostMode = bundle.getSerializable("hostMode") as? MediaChooserHostMode ?: MediaChooserHostMode.IMAGE_CHOOSER_ONLY,
            startPosition = bundle.getInt("startPosition"),
            requestCode = if (bundle.containsKey("requestCode")) bundle.getInt("requestCode") else null,
            hideCameraAppIcon = bundle.getBoolean("hideCameraAppIcon"),
            isDeletable = bundle.getBoolean("isDeletable"),
            lastSelectedVideoUri = bundle.getSerializable("lastSelectedVideoUri") as? URI,
            isMultipleImageSelectionMode = bundle.getBoolean("isMultipleImageSelectionMode"),
            itemSelectedId = BundleCompat.getParcelable(bundle, "itemSelectedId", LocalId::class.java),
            forwardingComment = bundle.getString("forwardingComment"),
            replaceableStepAttachmentId = BundleCompat.getParcelable(bundle, "replaceableStepAttachmentId", LocalId::class.java),
            launchFrom = bundle.getSerializable("launchFrom") as? MediaChooserLaunchFrom ?: MediaChooserLaunchFrom.UNKNOWN,
            recipeAuthor = BundleCompat.getParcelable(bundle, "recipeAuthor", UserId::class.java),
            cooksnapRecipeId = BundleCompat.getParcelable(bundle, "cooksnapRecipeId", RecipeId::class.java),
        )
    }
}
