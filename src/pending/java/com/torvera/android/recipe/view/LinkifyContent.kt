/*
 * Composes the recipe view screen. On each composition it gathers two link colours, resolves a
 * mention linkifier, recipe-tip link parameters and three text linkifiers from the fragment's Koin
 * scope. It then starts state, action and screenshot effects keyed on lastViewState and renders
 * RecipeViewContent inside a CookpadSurface. viewState only decides, through
 * isLinkifyWithRecipeId, which named Koin definitions are used, while lastViewState is what gets
 * displayed.
 */
package com.torvera.android.recipe.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import linkify.LinkifyProvider
import linkify.MentionLinkifyProvider
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import recipeview.RecipeViewState
import resources.R
import screen.screenParams
import text.linkColor
import theme.CookpadSurface
import theme.CookpadTheme
import tips.RecipeTipLinkParams

internal class LinkifyContent(
    private val recipeViewFragment: RecipeViewFragment,
    private val viewState: RecipeViewState,
    private val lastViewState: RecipeViewState,
) {
    /**
     * Must run inside composition, because it reads CompositionLocals and starts LaunchedEffects;
     * the Koin lookups below rerun on each recomposition, since nothing is remembered.
     */
    @Composable
    operator fun invoke() {
        val localContext = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // This Int colour is resolved from the link colour resource, and only the mention
        // linkifier and the WithId linkifiers receive it as their linkColor argument.
        val linkColor = linkColor(recipeViewFragment.requireContext(), R.color.link)
        // A Compose Color from the current theme, passed as the textColor value to every
        // linkifier.
        val linkifyColor = CookpadTheme.colors.link
        // The "mentionify" definition receives context, screen params, the theme Color and the Int
        // link colour, in that order.
        val linkifyMention: MentionLinkifyProvider = recipeViewFragment.get(named("mentionify"), parameters = { createMentionLinkifier(localContext, recipeViewFragment, linkifyColor, linkColor) })
        // Tip link params are resolved first because their tipId and tipType are appended to the
        // ingredients and steps parameter lists below.
        val recipeTipLinkifyParams: RecipeTipLinkParams = recipeViewFragment.get(
            parameters = { createRecipeTipLinkifier(localContext) })

        // When isLinkifyWithRecipeId is true, each of the three linkifiers uses its with_recipe_id
        // definition and also gets the Int link colour. For example, the steps parameters become
        // context, screen params, Color, Int, tipId, tipType, six values instead of five.
        val linkifyTorvera: LinkifyProvider = if (viewState.isLinkifyWithRecipeId) {
            recipeViewFragment.get(named("linkify_torvera_with_recipe_id"), parameters = {
                createRecipeLinkifierWithId(localContext, recipeViewFragment, linkifyColor, linkColor)
            })
        } else {
            recipeViewFragment.get(named("linkify_torvera"), parameters = {
                createTorveraLinkifier(recipeViewFragment, linkifyColor)
            })
        }
        val linkifyIngredients: LinkifyProvider = if (viewState.isLinkifyWithRecipeId) {
            recipeViewFragment.get(named("linkify_recipe_ingredients_with_recipe_id"), parameters = {
                createIngredientsLinkifierWithId(localContext, recipeViewFragment, linkifyColor, linkColor, recipeTipLinkifyParams)
            })
        } else {
            recipeViewFragment.get(named("linkify_recipe_ingredients"), parameters = {
                createIngredientsLinkifier(localContext, recipeViewFragment, linkifyColor, recipeTipLinkifyParams)
            })
        }
        val linkifySteps: LinkifyProvider = if (viewState.isLinkifyWithRecipeId) {
            recipeViewFragment.get(named("linkify_recipe_steps_with_recipe_id"), parameters = {
                createStepsLinkifierWithId(localContext, recipeViewFragment, linkifyColor, linkColor, recipeTipLinkifyParams)
            })
        } else {
            recipeViewFragment.get(named("linkify_recipe_steps"), parameters = {
                createStepsLinkifier(localContext, recipeViewFragment, linkifyColor, recipeTipLinkifyParams)
            })
        }

        // Each LaunchedEffect is cancelled and relaunched whenever lastViewState changes by
        // equality, and is cancelled when this content leaves composition.
        LaunchedEffect(
            lastViewState,
            StateEffect(recipeViewFragment, lifecycleOwner)
        )
        LaunchedEffect(
            lastViewState,
            ActionEffect(recipeViewFragment, lifecycleOwner)
        )
        LaunchedEffect(lastViewState, ScreenshotEffect(recipeViewFragment))
        // RecipeViewContent receives lastViewState, so the displayed content follows the same
        // state that keys the effects.
        CookpadSurface {
            RecipeViewContent(
                recipeViewFragment = recipeViewFragment,
                viewState = lastViewState,
                linkifyTorvera = linkifyTorvera,
                linkifyRecipeIngredients = linkifyIngredients,
                linkifyRecipeSteps = linkifySteps,
                linkifyComment = linkifyMention,
                lifecycleOwner = lifecycleOwner,
                linkEffect = linkColor
            )
        }
    }

    // Koin parameter sets handed to the linkify providers
    companion object {
        /**
         * The values are positional, and Koin can read them by index or by type, so their order
         * must agree with the consuming definition.
         */
        private fun createIngredientsLinkifier(
            context: Context,
            recipeViewFragment: RecipeViewFragment,
            textColor: Color,
            recipeTipLinkParams: RecipeTipLinkParams
        ): ParametersHolder = parametersOf(
            context,
            recipeViewFragment.screenParams(),
            textColor,
            recipeTipLinkParams.tipId,
            recipeTipLinkParams.tipType
        )

        /**
         * Same as the steps builder below, plus linkColor as the fourth value, which shifts tipId
         * and tipType to fifth and sixth.
         */
        private fun createStepsLinkifierWithId(
            context: Context,
            recipeViewFragment: RecipeViewFragment,
            textColor: Color,
            linkColor: Int,
            recipeTipLinkParams: RecipeTipLinkParams
        ): ParametersHolder = parametersOf(
            context,
            recipeViewFragment.screenParams(),
            textColor,
            linkColor,
            recipeTipLinkParams.tipId,
            recipeTipLinkParams.tipType
        )

        private fun createStepsLinkifier(
            context: Context,
            recipeViewFragment: RecipeViewFragment,
            textColor: Color,
            recipeTipLinkParams: RecipeTipLinkParams
        ): ParametersHolder = parametersOf(
            context,
            recipeViewFragment.screenParams(),
            textColor,
            recipeTipLinkParams.tipId,
            recipeTipLinkParams.tipType
        )

        private fun createIngredientsLinkifierWithId(
            context: Context,
            recipeViewFragment: RecipeViewFragment,
            textColor: Color,
            linkColor: Int,
            recipeTipLinkParams: RecipeTipLinkParams
        ): ParametersHolder = parametersOf(
            context,
            recipeViewFragment.screenParams(),
            textColor,
            linkColor,
            recipeTipLinkParams.tipId,
            recipeTipLinkParams.tipType
        )

        /**
         * Produces the same four-value list as createRecipeLinkifierWithId.
         */
        private fun createMentionLinkifier(
            context: Context,
            recipeViewFragment: RecipeViewFragment,
            textColor: Color,
            linkColor: Int
        ): ParametersHolder = parametersOf(
            context,
            recipeViewFragment.screenParams(),
            textColor,
            linkColor
        )

        private fun createRecipeTipLinkifier(context: Context): ParametersHolder =
            parametersOf(context)

        /**
         * Takes its context from requireContext() rather than from composition, so it throws
         * IllegalStateException if the fragment is detached when Koin evaluates the parameters.
         */
        private fun createTorveraLinkifier(
            recipeViewFragment: RecipeViewFragment,
            textColor: Color
        ): ParametersHolder = parametersOf(
            recipeViewFragment.requireContext(),
            recipeViewFragment.screenParams(),
            textColor
        )

        private fun createRecipeLinkifierWithId(
            context: Context,
            recipeViewFragment: RecipeViewFragment,
            textColor: Color,
            linkColor: Int
        ): ParametersHolder = parametersOf(
            context,
            recipeViewFragment.screenParams(),
            textColor,
            linkColor
        )
    }
}
