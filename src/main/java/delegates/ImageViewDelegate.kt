/*
 * Preloads each image that imageEvents emits through imageLoader, but only while lifecycleOwner is
 * at least started. The collection lives in the owner's lifecycleScope, so it ends when that scope
 * ends.
 */
package delegates

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.entity.Image
import editor.RecipeEditViewModel
import featuretoggles.FeatureTogglesRepository
import imageloader.ImageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import media.MediaChooser

/** Has the recipe's photos of [imageEvents] loaded by [imageLoader] while [lifecycleOwner] is started. */
class ImageViewDelegate(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    imageEvents: Flow<Image>,
    featureToggles: FeatureTogglesRepository,
    viewModel: RecipeEditViewModel,
    imageLoader: ImageLoader,
    mediaChooser: MediaChooser,
) {
    init {
        lifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the owner drops below STARTED and collects
            // again when it returns.
            imageEvents.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { imageLoader.preload(context, it) }
        }
    }
}
