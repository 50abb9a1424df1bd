/*
 * Shows a premium recipe paywall: a collapsing header with the recipe image and rank, author and
 * cooksnap details, and a call-to-action button. The view model is built from the paywall
 * navigation argument and exposes two flows, which are collected only while the view lifecycle is
 * at least STARTED. The state flow switches between the loading, error and content views. The
 * event flow either opens the billing activity or swaps this screen for the recipe screen. Button
 * clicks are passed back to the view model as PaywallEvent values, so the fragment keeps no screen
 * state of its own beyond its bindings.
 */
package com.torvera.android.premiumperks.recipe

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import billing.BillingArgs
import billing.id
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Text
import com.torvera.android.entity.User
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.premiumbilling.BillingActivity
import com.torvera.android.premiumperks.R
import com.torvera.android.premiumperks.databinding.FragmentRecipePaywallBinding
import com.google.android.material.appbar.AppBarLayout
import extensions.formatCount
import extensions.resolveText
import extensions.setText
import extensions.setUpToolbar
import extensions.setVisibleIfNotNull
import kotlinx.coroutines.launch
import linkify.CookpadLinkifier
import linkify.MentionHandler
import navigation.RecipeNavigation
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import paywall.RecipePaywallFragmentArgs
import paywall.RecipeViewModel
import viewbinding.viewBinding
import viewstate.PaywallEvent
import viewstate.RecipeCommentEvent
import viewstate.RecipeViewState
import kotlin.math.abs

class RecipePaywallFragment : Fragment(R.layout.fragment_recipe_paywall) {

    private val navArgs: RecipePaywallFragmentArgs by navArgs()

    /**
     * The view model factory reads navArgs.paywall on first access, so the arguments must be
     * present before viewModel is touched; the billing recipe id is later taken from the same
     * argument.
     */
    private val viewModel: RecipeViewModel by viewModel { parametersOf(navArgs.paywall) }

    private val binding: FragmentRecipePaywallBinding by viewBinding(FragmentRecipePaywallBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setUpToolbar()

        // The error view's action does not pop the back stack itself; it only reports BackClicked
        // to the view model.
        binding.errorView.setCallToActionButtonOnClickListener { onBackClicked() }
        binding.premiumCta.titleTextView.setText(R.string.paywall_title)
        binding.premiumCta.descriptionTextView.setText(R.string.paywall_description)
        // This text is a default until content arrives; bindRecipe then replaces it with
        // state.primaryButtonText.
        binding.premiumCta.primaryButton.setText(R.string.paywall_primary_button)

        binding.premiumCta.primaryButton.setOnClickListener { onPrimaryButtonClicked() }

        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onOffsetChanged(appBarLayout, verticalOffset)
            }
        )

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection when the view drops below STARTED and resumes it
            // on return. The when covers all three view states, so each emission switches the
            // screen to exactly one of them.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is RecipeViewState.Content -> showContentState(state)
                    is RecipeViewState.Error -> showErrorState(state.errorMessage)
                    RecipeViewState.Loading -> showLoadingState()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    is RecipeCommentEvent.ShowBilling -> {
                        // BillingArgs joins the plan and paywall source from the event with the
                        // recipe id from this screen's navigation arguments.
                        requireContext().startActivity(
                            BillingActivity.createIntent(
                                context = requireContext(),
                                billingArgs = BillingArgs(
                                    plan = event.plan,
                                    recipeId = navArgs.paywall.recipeId,
                                    paywallId = event.source.id
                                )
                            )
                        )
                    }

                    is RecipeCommentEvent.ShowRecipe -> {
                        RecipeNavigation
                            .actionRecipeView(
                                RecipeViewBundle(
                                    recipeId = event.recipeId,
                                    findMethod = FindMethod.PREMIUM_PAGE
                                )
                            )
                            .run {
                                val navController = findNavController()

                                // The paywall is popped before navigating, so pressing back from
                                // the recipe screen skips this paywall.
                                navController.popBackStack()
                                navController.navigate(this)
                            }
                    }
                }
            }
        }
    }

    private fun bindRecipe(state: RecipeViewState.Content) = with(binding) {
        recipeImageView.load(state.image) {
            placeholder(R.drawable.placeholder_recipe)
        }
        // The rank icon goes in the start slot, and the zeros leave the other three slots empty.
        recipeRankTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(state.rankIcon, 0, 0, 0)

        recipeTitleTextView.text = state.title

        // A null description hides the view; otherwise the text is linkified with Koin-provided
        // helpers, and the mention handler receives the resolved link colour as its parameter.
        recipeDescriptionTextView.setVisibleIfNotNull(state.description) {
            setText(
                it,
                state.mentions,
                get<CookpadLinkifier>(named("linkify_torvera")),
                get<MentionHandler>(named("mentionify")) {
                    parametersOf(ContextCompat.getColor(requireContext(), R.color.link))
                }
            )
        }
        bindAuthor(state.author)
        bindCooksnaps(state.cooksnapCount)

        // The badge is shown or hidden according to state.isRankVisible.
        premiumCta.premiumBadgeView.setVisible(state.isRankVisible)

        premiumCta.primaryButton.setText(state.primaryButtonText)
    }

    private fun bindAuthor(author: User) = with(binding) {
        userImageView.load(author.image) {
            placeholder(R.drawable.placeholder_user)
        }
        userNameTextView.text = author.name
        // A blank location hides the view, but the text is still assigned, so it is current if the
        // view is shown later.
        userLocationTextView.isVisible = author.location.isNotBlank()
        userLocationTextView.text = author.location
    }

    private fun bindCooksnaps(cooksnapCount: Int) = with(binding) {
        // Zero or negative counts hide both the separator and the counter. A count of 3, for
        // example, selects the plural form for 3 and passes 3 as the format argument.
        if (cooksnapCount > 0) {
            cooksnapsSeparatorView.isVisible = true
            cooksnapsCounterTextView.isVisible = true
            cooksnapsCounterTextView.text = resources.formatCount(
                R.plurals.cooksnaps_count,
                cooksnapCount,
                cooksnapCount
            )
        } else {
            cooksnapsSeparatorView.isVisible = false
            cooksnapsCounterTextView.isVisible = false
        }
    }

    private fun onBackClicked() {
        viewModel.onEvent(PaywallEvent.BackClicked)
    }

    private fun onPrimaryButtonClicked() {
        viewModel.onEvent(PaywallEvent.PrimaryButtonClicked)
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is zero or negative while the bar collapses, which is why abs is used. With
        // totalScrollRange 300, the threshold is 198: an offset of -150 keeps the rank visible,
        // while -200 hides it.
        binding.recipeRankContainer.isVisible =
            abs(verticalOffset).toDouble() < appBarLayout.totalScrollRange * 0.66 // Hide when we collapsed 2/3 of the hero height.
    }

    /**
     * Each show function sets all four containers, so the most recent state alone decides what is
     * visible. The app bar is hidden in both the error and loading states.
     */
    private fun showErrorState(errorMessage: Text) = with(binding) {
        loadingView.isVisible = false
        appBar.isVisible = false
        contentView.isVisible = false
        errorView.isVisible = true
        errorView.setDescriptionText(requireContext().resolveText(errorMessage))
    }

    private fun showLoadingState() = with(binding) {
        errorView.isVisible = false
        appBar.isVisible = false
        contentView.isVisible = false
        loadingView.isVisible = true
    }

    /**
     * Containers are switched before binding, so the content view becomes visible at the same
     * moment its data is applied.
     */
    private fun showContentState(state: RecipeViewState.Content) = with(binding) {
        loadingView.isVisible = false
        errorView.isVisible = false
        appBar.isVisible = true
        contentView.isVisible = true

        bindRecipe(state)
    }
}
