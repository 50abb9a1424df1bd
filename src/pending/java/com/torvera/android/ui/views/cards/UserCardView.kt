/*
 * Builds a user card with a details header, then either up to three recipe tiles or one cooksnap
 * card, plus a follow button. bind chooses the content, preferring recipes over the cooksnap and
 * hiding both when neither exists. It wires each click to a callback passed in, held in the view
 * state, or stored in the two public action fields. Those fields must be set before bind, because
 * bind hands their current values to the cooksnap card.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torvera.android.ui.views.follow.FollowButton
import com.torvera.android.entity.ids.RecipeId
import com.google.android.material.card.MaterialCardView
import databinding.UserCardBinding
import extensions.layoutInflater
import extensions.setDebouncedClickListener
import extensions.setInvisibleIfNull
import extensions.setVisibleIfNotNull
import follow.FollowButtonState
import res.Colors
import res.Dimens
import viewstates.RecipeCardExtraSmallViewState
import viewstates.UserCardViewState

class UserCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding: UserCardBinding = UserCardBinding.inflate(layoutInflater(), this)

    /**
     * The defaults do nothing, so taps on a cooksnap card bound before these are set have no
     * effect. Assigning a new value later does not reach a card that is already bound.
     */
    var cooksnapRecipeClickAction: () -> Unit = { noOpRecipeClick() }
    var cooksnapClickAction: () -> Unit = { noOpCooksnapClick() }

    /**
     * Zero elevation plus a stroke gives an outline instead of a shadow.
     */
    init {
        elevation = 0.0f
        strokeColor = ContextCompat.getColor(context, Colors.cardStroke)
        strokeWidth = resources.getDimensionPixelSize(Dimens.cardStrokeWidth)
    }

    fun bind(
        viewState: UserCardViewState,
        recipeClickAction: (RecipeId) -> Unit,
        followClickAction: () -> Unit
    ) {
        binding.userDetailsView.bind(viewState.userDetails)
        // The listener captures this viewState. Because setOnClickListener replaces the listener
        // from an earlier bind, a reused card opens the current user's profile.
        binding.userDetailsView.setOnClickListener { invokeViewStateAction(viewState, it) }
        // Recipes win over a cooksnap, so a state that has both shows only the recipes.
        if (viewState.recipes.isNotEmpty()) {
            // INVISIBLE keeps the hidden section's space in the layout, unlike GONE.
            binding.cooksnapCard.visibility = View.INVISIBLE
            binding.recipesContainer.isVisible = true
            // Slots are filled by index. With two recipes, the third slot gets null and is hidden,
            // and any recipe past the third is never shown.
            binding.firstRecipeView.setInvisibleIfNull(viewState.recipes.getOrNull(0)) { item ->
                bindFirstRecipe(recipeClickAction, this, item)
            }
            binding.secondRecipeView.setInvisibleIfNull(viewState.recipes.getOrNull(1)) { item ->
                bindSecondRecipe(recipeClickAction, this, item)
            }
            binding.thirdRecipeView.setInvisibleIfNull(viewState.recipes.getOrNull(2)) { item ->
                bindThirdRecipe(recipeClickAction, this, item)
            }
        } else if (viewState.cooksnap != null) {
            binding.recipesContainer.visibility = View.INVISIBLE
            binding.cooksnapCard.isVisible = true
            // Passes the current values of the two action fields.
            binding.cooksnapCard.bind(viewState.cooksnap, cooksnapRecipeClickAction, cooksnapClickAction)
        } else {
            // With no content, both sections are hidden but still hold their space.
            binding.recipesContainer.visibility = View.INVISIBLE
            binding.cooksnapCard.visibility = View.INVISIBLE
        }

        // The follow button shows only when a follow state is present, and that state is passed on
        // with the button as receiver.
        binding.followButton.setVisibleIfNotNull(viewState.followState) { state ->
            bindFollowButton(followClickAction, this, state)
        }
    }

    private fun noOpRecipeClick() {
    }

    private fun noOpCooksnapClick() {
    }

    /**
     * Each pair holds the id later passed to recipeClickAction and the state drawn on the tile;
     * the three bind helpers differ only in which dispatcher they attach.
     */
    private fun bindFirstRecipe(recipeClickAction: (RecipeId) -> Unit, view: RecipeCardExtraSmallView, item: Pair<RecipeId, RecipeCardExtraSmallViewState>) {
        val (recipeId, recipeState) = item

        view.setOnClickListener { dispatchFirstRecipeClick(recipeClickAction, recipeId, it) }
        view.bindViewState(recipeState)
    }

    private fun bindSecondRecipe(recipeClickAction: (RecipeId) -> Unit, view: RecipeCardExtraSmallView, item: Pair<RecipeId, RecipeCardExtraSmallViewState>) {
        val (recipeId, recipeState) = item

        view.setOnClickListener { dispatchSecondRecipeClick(recipeClickAction, recipeId, it) }
        view.bindViewState(recipeState)
    }

    private fun bindThirdRecipe(recipeClickAction: (RecipeId) -> Unit, view: RecipeCardExtraSmallView, item: Pair<RecipeId, RecipeCardExtraSmallViewState>) {
        val (recipeId, recipeState) = item

        view.setOnClickListener { dispatchThirdRecipeClick(recipeClickAction, recipeId, it) }
        view.bindViewState(recipeState)
    }

    private fun dispatchFirstRecipeClick(recipeClickAction: (RecipeId) -> Unit, recipeId: RecipeId, view: View) {
        recipeClickAction(recipeId)
    }

    private fun dispatchSecondRecipeClick(recipeClickAction: (RecipeId) -> Unit, recipeId: RecipeId, view: View) {
        recipeClickAction(recipeId)
    }

    private fun dispatchThirdRecipeClick(recipeClickAction: (RecipeId) -> Unit, recipeId: RecipeId, view: View) {
        recipeClickAction(recipeId)
    }

    private fun invokeViewStateAction(viewState: UserCardViewState, view: View) {
        // Runs the profile action carried by the state captured at bind time.
        viewState.profileClickAction()
    }

    private fun bindFollowButton(followClickAction: () -> Unit, followButton: FollowButton, state: FollowButtonState) {
        followButton.setState(state)
        // Taps go through the debounced listener and then on to followClickAction.
        followButton.setDebouncedClickListener { invokeFollowClick(followClickAction, it) }
    }

    private fun invokeFollowClick(followClickAction: () -> Unit, it: View?) {
        followClickAction()
    }
}
