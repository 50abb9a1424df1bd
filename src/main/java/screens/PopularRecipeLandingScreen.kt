/*
 * Renders the popular-recipe landing from a view model passed in by the caller. The title puts the
 * view model's query into a string resource, and the body follows the Result state. The subscribe
 * button calls onSubscribeClicked whatever the state is.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.entity.Result
import com.torvera.android.premium.popularrecipelanding.PopularRecipeLandingViewModel
import resources.R

/** The search's popular recipes (or the load's error) and the button that buys Premium to see them. */
@Composable
fun PopularRecipeLandingScreen(viewModel: PopularRecipeLandingViewModel, modifier: Modifier = Modifier) {
    val state by viewModel.state.collectAsState()
    Surface(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The title's string resource takes the view model's query as its format argument.
            Text(text = stringResource(R.string.popular_recipe_landing_title, viewModel.query), style = MaterialTheme.typography.titleLarge)
            when (val result = state) {
                Result.Loading -> CircularProgressIndicator()
                is Result.Error -> Text(text = stringResource(R.string.network_error), color = MaterialTheme.colorScheme.error)
                is Result.Success -> result.data.forEach { Text(text = it.title) }
            }
            // The button sits outside the when, so it stays tappable while loading and after an
            // error, not only once recipes are shown.
            Button(onClick = viewModel::onSubscribeClicked) { Text(text = stringResource(R.string.paywall_primary_button)) }
        }
    }
}
