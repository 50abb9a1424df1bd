/*
 * Renders MyLibraryViewModel's search state. The query heads the screen and, when tapped, sends
 * SearchBarClicked. Below it comes a loading text, an error text, a no-results message naming the
 * query, or a lazy list of the saved recipes. Every tap is passed on as a MyLibraryAction, and the
 * screen keeps no state of its own.
 */
package librarysearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.entity.Result
import com.torvera.android.user.R
import com.torvera.android.user.mylibrary.searchresult.MyLibraryAction
import com.torvera.android.user.mylibrary.searchresult.MyLibraryViewModel

/** My Library's search results: the query (a tap goes back to the search history), then the matching saved recipes, a row each; loading, none found, or the error. */
@Composable
fun MyLibrarySearchResultScreen(viewModel: MyLibraryViewModel, modifier: Modifier = Modifier) {
    // collectAsState recomposes the screen with each new view state.
    val state by viewModel.viewState.collectAsState()
    Column(modifier) {
        Text(state.query, Modifier.fillMaxWidth().clickable { viewModel.onAction(MyLibraryAction.SearchBarClicked) }.padding(16.dp))
        when (val recipes = state.recipes) {
            Result.Loading -> Text(stringResource(R.string.loading), Modifier.padding(16.dp))
            is Result.Error -> Text(stringResource(R.string.saved_recipes_error), Modifier.padding(16.dp))
            is Result.Success -> if (recipes.data.isEmpty()) {
                // The query fills the string's format argument, so the message names what was
                // searched.
                Text(stringResource(R.string.my_library_no_results, state.query), Modifier.padding(16.dp))
            } else {
                // Only the result rows scroll; the query header stays above them.
                LazyColumn {
                    // Keying rows by id keeps each row's state with its recipe when the list
                    // changes order, and duplicate ids make LazyColumn throw. A recipe without a
                    // name shows as an empty row.
                    items(recipes.data, key = { it.id }) { saved ->
                        Text(
                            saved.recipe.name.orEmpty(),
                            Modifier.fillMaxWidth().clickable { viewModel.onAction(MyLibraryAction.RecipeClicked(saved)) }.padding(16.dp)
                        )
                    }
                }
            }
        }
    }
}
