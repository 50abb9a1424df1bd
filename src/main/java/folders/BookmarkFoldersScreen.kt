/*
 * Hosts the bookmark folders sheet in a NavHost whose only route, "folders", is also its start
 * destination. That route gets a BookmarkFoldersViewModel from Koin, held by the route's back
 * stack entry, and renders its folders state. It shows a spinner while loading, a network error
 * text on failure, or one clickable row per folder. Closing and choosing a folder go straight to
 * the caller's onDismiss and onBookmarkFolderSelected callbacks.
 */
package folders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.torvera.android.entity.Result
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.java.KoinJavaComponent
import resources.R

/**
 * The bookmark folders sheet: its pages run on [navHostController]; the first lists the user's folders
 * (each its name and recipe count; a tap selects it) with Close, or the load's error.
 */
@Composable
fun BookmarkFoldersScreen(
    navHostController: NavHostController,
    mode: BookmarkFoldersBundle.Mode,
    canGoToRecipe: Boolean,
    updateBottomSheetDraggable: (Boolean) -> Unit,
    onBookmarkFolderSelected: (BookmarkFolder) -> Unit,
    onBookmarkFolderUpdated: () -> Unit,
    onDismiss: () -> Unit,
    onAuthRequired: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NavHost(navController = navHostController, startDestination = "folders", modifier = modifier) {
        composable("folders") {
            // The factory lambda runs only when the entry's ViewModelStore has no
            // BookmarkFoldersViewModel yet. So Koin is asked once per visit to the route, and the
            // same instance lives through recompositions and configuration changes.
            val viewModel = viewModel { KoinJavaComponent.get<BookmarkFoldersViewModel>(BookmarkFoldersViewModel::class.java) }
            // Starts as Result.Loading, because the view model's flow is seeded with it, then
            // takes the outcome of that view model's single load.
            val folders by viewModel.folders.collectAsState()
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.bookmark_folders_close)) }
                Text(text = stringResource(R.string.bookmark_folders_title), style = MaterialTheme.typography.titleLarge)
                // Binding the delegated state to a local val lets the compiler smart-cast it to
                // Success and read data.
                when (val result = folders) {
                    // Loading is an object, so it is matched by equality rather than with is.
                    Result.Loading -> CircularProgressIndicator()
                    is Result.Error -> Text(text = stringResource(R.string.network_error), color = MaterialTheme.colorScheme.error)
                    is Result.Success -> result.data.forEach { folder ->
                        Column(modifier = Modifier.fillMaxWidth().clickable { onBookmarkFolderSelected(folder) }) {
                            Text(text = folder.name, style = MaterialTheme.typography.labelLarge)
                            // The count is passed twice, once to pick the plural form and once as
                            // the format argument; a count of 1 picks the singular text and shows
                            // 1.
                            Text(text = pluralStringResource(R.plurals.bookmark_folders_recipe_count, folder.count, folder.count))
                        }
                    }
                }
            }
        }
    }
}
