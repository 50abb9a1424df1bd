package unnamed

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.MediaChooserLaunchFrom
import kotlinx.coroutines.flow.Flow
import recipenavigation.RecipeNavigation

/**
 * Collects a screen's events while its lifecycle is at least [state]; [type] 20 is the cooksnap editor's: the media
 * chooser opens for its recipe, a sent cooksnap closes the editor, a failure shows its message.
 */
class LifecycleCollectTask(
    private val events: Flow<*>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val context: Any?,
    private val fragment: ProfileImageFragment,
    private val type: Byte,
) {
    suspend fun run() {
        events.flowWithLifecycle(owner.lifecycle, state).collect { event ->
            when (event) {
                is ProfileImageViewModel.Event.OpenMediaChooser -> fragment.findNavController().navigate(
                    RecipeNavigation.mediaChooser(recipeId = event.recipeId, launchFrom = MediaChooserLaunchFrom.COOKSNAP)
                )
                is ProfileImageViewModel.Event.Sent -> if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
                is ProfileImageViewModel.Event.Failed -> Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
