/*
 * Renders the recipe screen by passing the fragment's view model, section data and navigation
 * arguments, along with two section-binding callbacks, to RecipeViewScreen.Content. The
 * viewer-comments callback builds a MediaPicker, stores it on the fragment and starts forwarding
 * media-picker events to it. The related-recipes callback resolves a RecipeViewBinder from Koin,
 * stores it on the fragment and binds it. Both callbacks write fragment fields that other code
 * reads later.
 */
package com.torvera.android.recipe.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.RecipeRelatedRecipesBinding
import kotlinx.coroutines.launch
import mediapicker.MediaPicker
import mentions.MentionAttributes
import mentions.MentionHandler
import mentions.MentionStyle
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import relatedrecipes.RecipeViewBinder
import screenstate.RecipeViewState
import viewercomments.ViewerCommentsSectionBinding

internal class RecipeViewContent(
    private val fragment: RecipeViewFragment,
    private val state: RecipeViewState,
    private val mentionAttributes: MentionAttributes,
    private val mentionAttributes1: MentionAttributes,
    private val mentionAttributes2: MentionAttributes,
    private val mentionStyle: MentionStyle,
    private val lifecycleOwner: LifecycleOwner,
    private val mentionColor: Int
) {
    private fun bindViewerCommentsSection(viewerCommentsBinding: ViewerCommentsSectionBinding) {
        val viewModel = fragment.viewModel

        // Each call replaces fragment.mediaPicker. Because MediaPickerEventCollector reads that
        // field for every event, events reach the latest picker. The mention handler is the one
        // qualified "mentionify", built with mentionColor.
        fragment.mediaPicker = MediaPicker(
            viewerCommentsBinding,
            viewModel,
            fragment.get<MentionHandler>(named("mentionify")) { parametersOf(mentionColor) }
        )

        val mediaPickerEvents = fragment.viewModel.mediaPickerEvents
        // Launched rather than called directly because observation suspends until the scope ends.
        // Each call of this method starts one more collector.
        lifecycleOwner.lifecycleScope.launch {
            observeMediaPickerEvents(mediaPickerEvents, lifecycleOwner, fragment)
        }
    }

    private fun bindRelatedRecipesSection(relatedRecipesSectionBinding: RecipeRelatedRecipesBinding) {
        // Koin receives the section binding and the fragment as parameters. The binder is stored
        // on the fragment before bind() runs.
        fragment.recipeBinder = fragment.get<RecipeViewBinder>(
            parameters = {
                parametersOf(relatedRecipesSectionBinding, fragment)
            }
        )
        fragment.recipeBinder?.bind()
    }

    @Composable
    operator fun invoke() {
        // Fragment values are read again on each composition, so a recomposition picks up changed
        // fragment fields.
        val viewModel = fragment.viewModel
        val commentsSection = fragment.commentsSection
        val showRecipeAdvice = fragment.showRecipeAdvice
        val isOwnRecipe = fragment.recipeViewArgs.recipeViewBundle.isOwnRecipe
        val showSimilarRecipes = fragment.showSimilarRecipes
        val shouldLinkify = fragment.recipeViewArgs.recipeViewBundle.shouldLinkify
        val navController = fragment.findNavController()

        RecipeViewScreen.Content(
            state, viewModel, commentsSection, mentionAttributes, mentionAttributes1, mentionAttributes2, mentionStyle, showRecipeAdvice, isOwnRecipe, shouldLinkify, showSimilarRecipes, navController, ::bindViewerCommentsSection, ::bindRelatedRecipesSection
        )
    }
}
