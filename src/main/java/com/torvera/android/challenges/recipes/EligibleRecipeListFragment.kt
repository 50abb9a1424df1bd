/*
 * Shows a two-column grid of paged recipes that can be entered into a challenge, and passes user
 * actions to a view model that answers with one-off events. The events and banner-state flows from
 * listViewModel are collected only while the view is at least STARTED. listViewModel's paging data
 * is pushed into recipesViewModel, which the paging adapter reads. Events open a confirmation
 * dialog, navigate to a recipe selector or back to the challenge, show or dismiss a loading
 * dialog, show toasts and trigger list refreshes. Confirming the dialog sends ConfirmRecipe back
 * to listViewModel, and the banner's measured height pushes the create button down.
 */
package com.torvera.android.challenges.recipes

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torvera.android.challenges.R
import com.torvera.android.challenges.databinding.FragmentEligibleRecipeListBinding
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipePreview
import com.torvera.android.entity.challenges.Challenge
import decoration.SpacingItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eligible.EligibleRecipeListFragmentArgs
import eligible.ErrorEvent
import eligible.LoadingEvent
import eligible.OpenRecipeSelector
import eligible.RecipeRadioButtonEvent
import eligible.RecipeViewEvent
import eligible.RefreshRecipes
import eligible.ShowRecipeDialog
import eligible.ShowSnackbar
import extensions.applyInsetsPadding
import extensions.formatText
import extensions.setupToolbar
import extensions.showSnackbarMessage
import extensions.showToast
import extensions.smoothScrollToPositionWithSpeed
import formatting.toDisplayText
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loading.LoadingDialog
import loadstate.RecipeRefreshState
import loadstate.observeRefreshState
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.RecipePagingAdapter
import viewbinding.viewBinding

internal class EligibleRecipeListFragment : Fragment(R.layout.fragment_eligible_recipe_list) {

    /**
     * The trailing block sets the list's adapter to null. The adapter built in setupRecipeList
     * holds this fragment's views and its view lifecycle owner.
     */
    private val binding by viewBinding(FragmentEligibleRecipeListBinding::bind) {
        recipesRecyclerView.adapter = null
    }

    private val args by navArgs<EligibleRecipeListFragmentArgs>()
    private val loadingDialog = LoadingDialog()
    /**
     * Resolved lazily through Koin with the fragment itself as the parameter. It is shared by the
     * paging adapter, the refresh-state observer and the RefreshRecipes event.
     */
    private val recipesViewModel: RecipesViewModel by inject { parametersOf(this) }


    /**
     * Scoped as a Koin view model and keyed by the challenge id from the navigation arguments. The
     * arguments are only read on first access, which happens in onViewCreated.
     */
    private val listViewModel: RecipeSectionsProvider by viewModel { parametersOf(args.challengeId) }


    /**
     * The create button's top margin is the base dimension, plus the banner height when the banner
     * is shown. For example, a 16px base and a 120px banner give 136px, while hiding gives 16px.
     */
    private fun setBannerVisible(isBannerVisible: Boolean) {
        val bannerMargin =
            binding.root.context.resources.getDimensionPixelSize(
                R.dimen.create_recipe_button_margin_top
            )

        if (isBannerVisible) {
            // The banner height is only known once it has been laid out
            binding.bannerConstraintLayout.post {
                setBannerTopMargin(bannerMargin + binding.bannerConstraintLayout.measuredHeight)
            }
        } else {
            setBannerTopMargin(bannerMargin)
        }
    }

    /**
     * The layout params are changed in place. requestLayout is what makes the button move.
     */
    private fun setBannerTopMargin(margin: Int) {
        (binding.createRecipeButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            margin
        binding.createRecipeButton.requestLayout()
    }

    /**
     * One listener is shared by the call-to-action button and the create button, so both send the
     * same CreateRecipe event.
     */
    private fun createClickListener(): View.OnClickListener {
        val clickListener = View.OnClickListener {
            listViewModel.onEvent(EligibleRecipeListEvent.CreateRecipe)
        }

        binding.callToActionButton.setCallToActionButtonOnClickListener(clickListener)
        binding.createRecipeButton.setOnClickListener(clickListener)
        return clickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar { binding.toolbar }

        // The dialog is registered on the view lifecycle, not the fragment's, so each new view
        // after returning from the back stack registers it again.
        viewLifecycleOwner.lifecycle.addObserver(loadingDialog)
        // Both observers and setupViews touch binding, so they must run here, after the view
        // exists.
        observeEvents()
        observeBannerViewState()
        setupViews()
    }

    private fun observeEvents() {
        // Collection pauses when the view falls below STARTED and restarts when it returns, so
        // dialogs and navigation are never triggered while the screen is stopped.
        lifecycleScope.launch {
            listViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }
    }

    private fun observeBannerViewState() {
        lifecycleScope.launch {
            listViewModel.bannerState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is BannerState.Show -> showChallengeBanner(state.challenge)
                        // The banner is hidden and the button margin drops back to the base value
                        // without waiting for a layout pass.
                        BannerState.Hide -> {
                            binding.bannerConstraintLayout.isVisible = false
                            setBannerVisible(false)
                        }
                    }
                }
        }
    }

    private fun handleEvent(event: RecipeRadioButtonEvent) {
        when (event) {
            is RecipeViewEvent -> {
                showRecipeDialog(event.recipe, event.challenge)

                // After the dialog is shown, the list scrolls back to its first item.
                binding.recipesRecyclerView.smoothScrollToPositionWithSpeed(0, 0.3f)
            }
            OpenRecipeSelector -> {
                findNavController().navigate(
                    RecipeNavigation.actionToRecipeSelector(
                        isSelection = true,
                        findMethod = FindMethod.CHALLENGE_RECIPE_SELECTOR,
                    )
                )
            }
            is ShowRecipeDialog -> {
                showRecipeDialog(event.recipe, event.challenge)
            }
            is ShowSnackbar -> {
                showSnackbar(event.recipe, event.challenge)

                // This screen is popped first, then the challenge is opened as single-top, so a
                // matching challenge destination already on top is reused instead of stacked.
                findNavController().apply {
                    popBackStack()
                    navigate(
                        RecipeNavigation.actionToChallenge(
                            event.challenge.url,
                            event.challenge.id,
                            event.challenge.title
                        ),
                        NavOptions.Builder().setLaunchSingleTop(true).build()
                    )
                }
            }
            // The dialog stays up until an ErrorEvent, a recipe dialog or a challenge banner
            // dismisses it.
            LoadingEvent -> {
                loadingDialog.show(
                    requireContext(),
                    R.string.fragment_eligible_recipe_list_text_message_recipe_adding_to_challenge
                )
            }
            is ErrorEvent -> {
                loadingDialog.dismiss()

                requireActivity().showToast(event.message)
            }
            RefreshRecipes -> {
                // The refresh goes to the shared recipes view model that feeds the adapter, not to
                // listViewModel.
                recipesViewModel.refresh()
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.applyInsetsPadding()
        setupRecipeList()
        createClickListener()
    }

    private fun setupRecipeList() {
        // The adapter also receives the loading, error and call-to-action views, so it can switch
        // between them itself.
        binding.recipesRecyclerView.adapter =
            RecipePagingAdapter(
                recipesViewModel,
                viewLifecycleOwner,
                binding.recipesRecyclerView,
                binding.loadingStateView,
                binding.errorStateView,
                binding.callToActionButton
            )
                .buildAdapter()

        // Two columns of varying height, scrolling vertically.
        binding.recipesRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recipesRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                R.dimen.recipe_grid_spacing
            )
        )

        // The heading and create button are hidden while a refresh is in the Loading state.
        observeRefreshState(recipesViewModel, viewLifecycleOwner) { refreshState ->
            binding.recipesTextView.isVisible = refreshState !is RecipeRefreshState.Loading
            binding.createRecipeButton.isVisible = refreshState !is RecipeRefreshState.Loading
        }

        // collectLatest cancels handling of an older PagingData as soon as a newer one is emitted.
        // Only the most recent stream is submitted.
        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.pagingData.collectLatest { pagingData ->
                recipesViewModel.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }
    }

    /**
     * The positive button sends ConfirmRecipe with the same recipe and challenge that were shown.
     * The negative button only closes the dialog.
     */
    private fun showRecipeDialog(recipe: RecipePreview, challenge: Challenge) {
        val clickListener =
            DialogInterface.OnClickListener { _, _ ->
                listViewModel.onEvent(EligibleRecipeListEvent.ConfirmRecipe(recipe, challenge))
            }

        // Both titles are bolded before being inserted into the formatted message, so the dialog
        // keeps the styling.
        val dialogMessage = formatText(
            requireContext(),
            R.string.fragment_eligible_recipe_list_text_dialog_message,
            buildSpannedString { bold { append(recipe.title) } },
            buildSpannedString { bold { append(challenge.title) } },
        )
        // Any loading dialog still open is closed so it doesn't sit over the confirmation.
        loadingDialog.dismiss()

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.fragment_eligible_recipe_list_text_dialog_title)
            .setMessage(dialogMessage)
            .setPositiveButton(
                R.string.fragment_eligible_recipe_list_text_positive_button,
                clickListener
            )
            .setNegativeButton(
                R.string.fragment_eligible_recipe_list_text_negative_button
            ) { _, _ -> /* no-op */ }
            .show()
    }

    /**
     * The banner text shows the challenge deadline through toDisplayText. Its button reports
     * BannerClicked to listViewModel.
     */
    private fun showChallengeBanner(challenge: Challenge) {
        binding.bannerTextView.text =
            getString(R.string.fragment_eligible_recipe_list_text_banner, toDisplayText(challenge.deadline))
        binding.bannerButton.setOnClickListener {
            listViewModel.onEvent(EligibleRecipeListEvent.BannerClicked)
        }
        binding.bannerConstraintLayout.isVisible = true
        loadingDialog.dismiss()
        // The view is made visible before setBannerVisible posts its measurement, so the banner is
        // laid out by the time its height is read.
        setBannerVisible(true)
    }

    /**
     * The formatted message is turned into a plain String, so the bold spans are dropped before it
     * reaches the snackbar.
     */
    private fun showSnackbar(recipe: RecipePreview, challenge: Challenge) {
        val message = formatText(
            requireContext(),
            R.string.fragment_eligible_recipe_list_text_message_recipe_added_to_challenge,
            buildSpannedString { bold { append(recipe.title) } },
            buildSpannedString { bold { append(challenge.title) } },
        ).toString()

        // requireView throws if the view is gone. This only runs from event handling, which is
        // limited to a STARTED view.
        showSnackbarMessage(requireView(), message)
    }

    companion object
}
