/*
 * Shows one cooksnap whose recipe is gone, and builds its own view model instead of taking one:
 * that view model gets its arguments from a SavedStateHandle and loads through the CooksnapsApi
 * that Koin provides. Its Result state drives both the body (a spinner, a network error, or the
 * cooksnap with a note that the recipe was deleted) and the status bar style reported to the
 * caller. Taps on the author, the photo button and Back go straight to the callbacks.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import api.CooksnapsApi
import com.torvera.android.comment.cooksnapdetail.deletedrecipe.DeletedRecipeCooksnapDetailViewModel
import com.torvera.android.entity.Image
import com.torvera.android.entity.Result
import com.torvera.android.entity.ids.UserId
import org.koin.java.KoinJavaComponent
import resources.R

/**
 * The page of a cooksnap whose recipe was deleted: its author (a tap opens their profile), its text and its photo (a tap
 * opens it); the status bar is told to be light ([onStatusBarStyle] true) while no photo is shown.
 */
@Composable
fun DeletedRecipeCooksnapDetailScreen(
    onBack: () -> Unit,
    onImageClicked: (Image) -> Unit,
    onUserClicked: (UserId) -> Unit,
    onStatusBarStyle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The factory runs only when the current ViewModelStoreOwner has no view model of this type
    // yet, so the handle and the API are taken once and the instance survives recomposition.
    // createSavedStateHandle needs CreationExtras from an owner that supports saved state, such as
    // a navigation entry.
    val viewModel = viewModel {
        DeletedRecipeCooksnapDetailViewModel(createSavedStateHandle(), KoinJavaComponent.get(CooksnapsApi::class.java))
    }
    val state by viewModel.state.collectAsState()
    // Keyed on state, so the effect runs again on every state change. Loading and Error report
    // true (light) and Success reports false; for example, a load that succeeds reports true and
    // then false.
    LaunchedEffect(state) { onStatusBarStyle(state !is Result.Success) }
    Surface(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = onBack) { Text(text = stringResource(R.string.back)) }
            when (val result = state) {
                Result.Loading -> CircularProgressIndicator()
                is Result.Error -> Text(text = stringResource(R.string.network_error), color = MaterialTheme.colorScheme.error)
                is Result.Success -> {
                    val cooksnap = result.data
                    Text(text = cooksnap.userName, style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.clickable { onUserClicked(cooksnap.userId) })
                    Text(text = cooksnap.body)
                    // The photo itself is not drawn here; the button only hands the Image to
                    // onImageClicked.
                    TextButton(onClick = { onImageClicked(cooksnap.image) }) { Text(text = stringResource(R.string.cooksnap_photo)) }
                    Text(text = stringResource(R.string.cooksnap_recipe_deleted))
                }
            }
        }
    }
}
