/*
 * Draws the login wall as one centred column over the whole screen: a cropped recipe photo,
 * optional texts, then the buttons. Each tap is handed to the caller's lambda.
 */
package loginwallui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torvera.android.activities.R

/**
 * The login wall over a recipe: its photo (and name when [showRecipeTitle]), the login title when
 * [shouldDisplayLoginTitle], a login button, and, unless [removeContentOverlayButtons], the buttons
 * that open the recipe and the further options.
 */
@Composable
fun LoginWallScreen(
    recipeImageUrl: String?,
    removeContentOverlayButtons: Boolean,
    showRecipeTitle: Boolean,
    shouldDisplayLoginTitle: Boolean,
    recipeName: String,
    onLoginClick: () -> Unit,
    onRecipeClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Children are spaced 16dp apart and, as a group, centred vertically inside the 24dp
        // padding.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The photo area is a fixed 200dp high across the full width, so the More button can
            // sit on its top-end corner.
            Box(modifier = Modifier.fillMaxWidth().height(200.dp)) {
                // The photo fills the box and is cropped to it, and the recipe name serves as its
                // content description.
                AsyncImage(
                    model = recipeImageUrl,
                    contentDescription = recipeName,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                // The same flag hides both the More button here and the open-recipe button below.
                if (!removeContentOverlayButtons) {
                    TextButton(onClick = onMoreClick, modifier = Modifier.align(Alignment.TopEnd)) {
                        Text(text = stringResource(R.string.login_wall_more))
                    }
                }
            }
            // With the view model's default of true, the recipe name shows unless the argument
            // turns it off.
            if (showRecipeTitle) {
                Text(text = recipeName, style = MaterialTheme.typography.titleLarge)
            }
            if (shouldDisplayLoginTitle) {
                Text(text = stringResource(R.string.login_wall_title), style = MaterialTheme.typography.headlineSmall)
            }
            // The login button spans the width and is the only button that is always drawn.
            Button(onClick = onLoginClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.login_wall_login))
            }
            if (!removeContentOverlayButtons) {
                OutlinedButton(onClick = onRecipeClick, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.login_wall_open_recipe))
                }
            }
        }
    }
}
