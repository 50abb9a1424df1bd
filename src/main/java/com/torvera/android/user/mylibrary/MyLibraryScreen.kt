/*
 * Draws My Library from the view model's state: a tappable search prompt on top, then loading
 * text, an error with Retry, an empty message, or a scrolling list of saved recipe titles. Every
 * tap goes back to the view model as an action through dispatch, and the screen keeps no state of
 * its own.
 */
package com.torvera.android.user.mylibrary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.entity.Result
import com.torvera.android.user.R

/** My Library: its search bar, then the saved recipes, a row each (the title); loading, or the error with Retry. */
@Composable
fun MyLibraryScreen(viewModel: MyLibraryViewModel, modifier: Modifier = Modifier) {
    // Recomposes whenever the view model replaces its state.
    val state by viewModel.uiState.collectAsState()
    Column(modifier) {
        // A plain text prompt, not an input field; tapping it asks the view model to open the
        // search.
        Text(
            stringResource(R.string.my_library_search_hint),
            Modifier.fillMaxWidth().clickable { viewModel.dispatch(MyLibraryAction.SearchClicked) }.padding(16.dp)
        )
        // Bound to a local so that the smart casts below can reach its data.
        when (val recipes = state.recipes) {
            Result.Loading -> Text(stringResource(R.string.loading), Modifier.padding(16.dp))
            is Result.Error -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.saved_recipes_error))
                Button(onClick = { viewModel.dispatch(MyLibraryAction.Retry) }) { Text(stringResource(R.string.retry)) }
            }
            is Result.Success -> if (recipes.data.isEmpty()) {
                Text(stringResource(R.string.saved_recipes_empty), Modifier.padding(16.dp))
            } else {
                // Rows are keyed by saved-recipe id, so they keep their identity when the list
                // reloads; a recipe whose name is null shows as an empty row.
                LazyColumn {
                    items(recipes.data, key = { it.id }) { saved ->
                        Text(
                            saved.recipe.name.orEmpty(),
                            Modifier.fillMaxWidth().clickable { viewModel.dispatch(MyLibraryAction.RecipeClicked(saved)) }.padding(16.dp)
                        )
                    }
                }
            }
        }
    }
}
