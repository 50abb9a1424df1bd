/*
 * Renders a recipe's view state as one scrolling column of texts. Story, ingredients, steps and
 * advice each go through their own linkifier, so each kind of text gets its own link handling. The
 * story is left out when empty. The advice needs both the flag and some text.
 */
package simplerecipeview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.recipe.R
import com.torvera.android.recipe.view.RecipeViewModel
import linkify.MentionLinkifier
import linkify.TextLinkifier

/** A recipe's title, author, story, ingredients and numbered steps (and its advice, where that is on), their links made tappable. */
@Composable
fun SimpleRecipeViewScreen(
    viewState: SimpleRecipeViewState,
    viewModel: RecipeViewModel,
    mediaContentLinkify: TextLinkifier,
    ingredientsLinkify: TextLinkifier,
    stepsLinkify: TextLinkifier,
    tipLinkify: MentionLinkifier,
    isRecipeAdviceEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(viewState.title, style = MaterialTheme.typography.h6)
        Text(viewState.authorName, style = MaterialTheme.typography.caption)
        // An empty story adds neither a text nor its top gap.
        if (viewState.story.isNotEmpty()) Text(mediaContentLinkify.linkify(viewState.story), Modifier.padding(top = 8.dp))
        Text(stringResource(R.string.recipe_view_ingredients), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.subtitle1)
        // One text per ingredient, in recipe order.
        viewState.ingredients.forEach { Text(ingredientsLinkify.linkify(it)) }
        Text(stringResource(R.string.recipe_view_steps), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.subtitle1)
        // The number is added before linkifying, so the linkifier sees it as part of the text; for
        // example, the third step becomes "3. " followed by the step.
        viewState.steps.forEachIndexed { index, step -> Text(stepsLinkify.linkify("${index + 1}. $step")) }
        if (isRecipeAdviceEnabled && viewState.advice.isNotEmpty()) Text(tipLinkify.linkify(viewState.advice), Modifier.padding(top = 16.dp))
    }
}
