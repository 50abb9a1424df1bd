/*
 * Shows one ingredient's detail screen, with the header image, name, description with mentions and
 * recipe count, plus four recipe and ingredient sections, and turns view-model events into
 * navigation. The view model is built from the navigation arguments. onViewCreated wires the
 * toolbar, creates the sections against the view lifecycle, then collects seven view-model flows
 * while the view is at least started. The viewState flow decides which of the loading, error or
 * content views shows, and retry on the error view sends a retry event back to the view model. The
 * remaining flows feed handlers that map each event to a navigation action, a snackbar or a share
 * call, and the sections are released through the binding's view-destroyed callback.
 */
package com.torvera.android.ingredients.ingredientdetail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import appbar.AppBarStateChangeListener
import appbar.setOnStateChangedListener
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ProfileVisitLogEventRef
import com.torvera.android.entity.Result
import com.torvera.android.entity.ids.toRecipeId
import com.torvera.android.entity.ingredient.IngredientDetail
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.ingredients.R
import com.torvera.android.ingredients.databinding.FragmentIngredientDetailBinding
import events.observeEvent
import extensions.liftOnScroll
import extensions.setBackgroundColorRes
import extensions.showSnackbarMessage
import ingredient.IngredientEvent
import ingredientsearch.SearchEvent
import ingredientsection.OtherIngredientSection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.imageLoader
import mentions.LinkifyHandler
import mentions.MentionifyHandler
import navigation.RecipeNavigationDirections
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import profile.ProfileEvent
import recipelist.RecipeEvent
import recipelist.RecipeListAdapter
import recipelist.RecipeListSection
import recipesection.RecipeListEvent
import recipesection.RecipeSectionType
import sections.RecipeSection
import share.ShareHelper
import toolbar.NavigationIcon
import viewbinding.viewBinding
import viewevents.IngredientDetailViewEvent
import viewmodel.IngredientDetailArguments
import viewmodel.IngredientDetailViewModel

class IngredientDetailFragment : Fragment(R.layout.fragment_ingredient_detail) {

    /**
     * The binding follows the current view, and its onViewDestroyed callback releases the sections
     * built in setUpSections, so they are let go together with the view they were bound to.
     */
    private val binding: FragmentIngredientDetailBinding by viewBinding(
        BindingFunction,
        onViewDestroyed = { releaseSections() }
    )

    /**
     * Created once per fragment instance on first access, which needs an attached context. NONE
     * skips locking because the icon is only used from setUpToolbar and app bar state callbacks on
     * the main thread.
     */
    private val navigationIcon by lazy(LazyThreadSafetyMode.NONE) {
        NavigationIcon.create(requireContext(), R.drawable.ic_navigation_back)
    }

    /**
     * Navigation arguments are read inside the factory, so they are only resolved when the view
     * model is first created; they are then handed to it as its Koin parameter.
     */
    private val viewModel: IngredientDetailViewModel by viewModel {
        val args: IngredientDetailArguments by navArgs()
        parametersOf(args)
    }

    /**
     * Koin receives this fragment as the parameter for ShareHelper, which handles ShareProfile
     * events.
     */
    private val tracker: ShareHelper by inject { parametersOf(this) }

    /**
     * Each section is rebuilt in setUpSections on every view creation and released in
     * releaseSections; all four stay null until the first view exists.
     */
    private var howToCookSection: RecipeSection? = null
    private var pairWithSection: RecipeSection? = null
    private var otherIngredientSection: OtherIngredientSection? = null
    private var recipeListSection: RecipeListSection? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liftOnScroll()
        setUpToolbar()
        setUpSections()

        // The clicked view is ignored, so any tap on the error call-to-action becomes a retry
        // event.
        binding.ingredientDetailErrorStateView.setCallToActionButtonOnClickListener { onCallToActionClick(it) }

        // Each flow is gated by the view lifecycle, so emissions are only handled while the view
        // is at least STARTED and the binding and nav controller are in use.
        viewModel.recipeNavigationEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleRecipeEvent)
            .launchIn(lifecycleScope)

        viewModel.userProfileEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleProfileEvent)
            .launchIn(lifecycleScope)

        viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::updateViewState)
            .launchIn(lifecycleScope)

        viewModel.recipeListNavigationEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleRecipeListEvent)
            .launchIn(lifecycleScope)

        // navigationEvent emits recipe-list events too, so it shares the recipe-list handler.
        viewModel.navigationEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleRecipeListEvent)
            .launchIn(lifecycleScope)

        viewModel.searchNavigationEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleSearchEvent)
            .launchIn(lifecycleScope)

        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleIngredientEvent)
            .launchIn(lifecycleScope)

        viewModel.showRecipeListSectionError.observeEvent(this)
    }

    /**
     * The null-checked calls tolerate sections that are still null.
     */
    private fun releaseSections() {
        recipeListSection?.release()
        otherIngredientSection?.release()
        howToCookSection?.release()
        pairWithSection?.release()
    }

    // Opens the search graph at its results screen for the given query.
    private fun navigateToSearch(searchQuery: String, findMethod: FindMethod) {
        // findNode returns null when the id is not in the controller's graph, and the cast then
        // throws, so search_nav_graph must be part of that graph.
        val searchGraph = findNavController().graph.findNode(R.id.search_nav_graph) as NavGraph
        // Set before navigate so the nested search graph is entered at search_results instead of
        // its declared start; the change is made on the controller's graph object, so it also
        // applies to later entries into that graph.
        searchGraph.setStartDestination(R.id.search_results)
        findNavController().navigate(
            RecipeNavigationDirections.actionSearchResults(
                SearchQueryParams(searchQuery, findMethod)
            )
        )
    }

    /**
     * Builds four sections from the current binding and view lifecycle. Each reads its own
     * view-state flow from the view model and also receives the view model itself.
     */
    private fun setUpSections() {
        howToCookSection = RecipeSection(
            lifecycleOwner = viewLifecycleOwner,
            viewState = viewModel.howToCookSectionViewState,
            type = RecipeSectionType.HOW_TO_COOK,
            sectionEpoxyBinder = binding.ingredientDetailHowToCookSection,
            eventProcessor = viewModel
        )

        // The adapter is resolved from Koin with the view model as its parameter.
        recipeListSection = RecipeListSection(
            viewLifecycleOwner,
            viewModel.otherRecipeSectionViewState,
            viewModel,
            get<RecipeListAdapter> { parametersOf(viewModel) },
            binding.ingredientDetailRecipeListSection
        )

        pairWithSection = RecipeSection(
            lifecycleOwner = viewLifecycleOwner,
            viewState = viewModel.goodToPairWithSectionViewState,
            type = RecipeSectionType.GOOD_TO_PAIR,
            sectionEpoxyBinder = binding.ingredientDetailPairWithSection,
            eventProcessor = viewModel
        )

        otherIngredientSection = OtherIngredientSection(
            viewLifecycleOwner,
            viewModel.otherIngredientSectionViewState,
            viewModel,
            binding.ingredientDetailOtherIngredientSection
        )
    }

    private fun setUpToolbar() {
        // An AppBarConfiguration built from the whole graph treats only the graph's start
        // destination as top level, so other destinations show an up button.
        binding.apply {
            ingredientDetailAppBar.setOnStateChangedListener { state -> onAppBarStateChanged(this, state) }
            ingredientDetailToolbar.setupWithNavController(
                findNavController(),
                AppBarConfiguration(findNavController().graph)
            )
            // Assigned after setupWithNavController so this custom icon replaces the one that call
            // sets.
            ingredientDetailToolbar.navigationIcon = navigationIcon
        }
    }

    private fun onAppBarStateChanged(binding: FragmentIngredientDetailBinding, state: AppBarStateChangeListener.State) {
        // The icon's collapsed flag is true only in the COLLAPSED state.
        navigationIcon.setCollapsed(state == AppBarStateChangeListener.State.COLLAPSED)
        when (state) {
            // A collapsed toolbar gets a solid colour resource, an expanded one a drawable
            // background.
            AppBarStateChangeListener.State.COLLAPSED ->
                binding.ingredientDetailToolbar.setBackgroundColorRes(R.color.toolbar_collapsed_background)
            AppBarStateChangeListener.State.EXPANDED ->
                binding.ingredientDetailToolbar.setBackgroundResource(R.drawable.toolbar_expanded_background)
        }
    }

    private fun updateViewState(viewState: Result<IngredientDetail>) {
        binding.run {
            // Visibility follows the Result type. For example, Result.Loading shows only the
            // loading view and hides the info container and error view, and content is bound only
            // for Success.
            ingredientDetailInfoContainer.isVisible = viewState is Result.Success
            ingredientDetailLoadingStateView.isVisible = viewState is Result.Loading
            ingredientDetailErrorStateView.isVisible = viewState is Result.Error

            if (viewState is Result.Success) bindIngredientDetail(viewState)
        }
    }

    private fun bindIngredientDetail(viewState: Result.Success<IngredientDetail>) {
        val ingredientDetail = viewState.data
        // The placeholder shows until the ingredient image loads into the header image view.
        requireContext().imageLoader.load(ingredientDetail.image)
            .placeholder(R.drawable.placeholder_ingredient).into(binding.ingredientDetailImageView)
        binding.ingredientDetailTitleTextView.text = ingredientDetail.name
        // A null or blank description hides the subtitle, and a null description is passed on as
        // an empty string.
        binding.ingredientDetailSubTitleTextView.isVisible = !ingredientDetail.description.isNullOrBlank()
        // The linkify and mentionify handlers are fetched from Koin by qualifier on each bind; the
        // mention colour is resolved from resources here and passed as the mentionify handler's
        // parameter.
        binding.ingredientDetailSubTitleTextView.setTextWithMentions(
            ingredientDetail.description ?: "",
            ingredientDetail.mentions,
            get<LinkifyHandler>(named("linkify_torvera")),
            get<MentionifyHandler>(named("mentionify")) {
                parametersOf(ContextCompat.getColor(requireContext(), R.color.mention))
            }
        )
        // The recipe count is formatted into ingredient_detail_recipe_count, so a count of 12
        // yields that string with 12 inserted.
        binding.ingredientDetailRecipeCountTextView.text =
            getString(R.string.ingredient_detail_recipe_count, ingredientDetail.recipesCount)
    }

    private fun onCallToActionClick(view: View) {
        viewModel.onViewEvent(IngredientDetailViewEvent.RetryClicked)
    }

    /**
     * Each ingredient event maps to one snackbar or navigation action, and the plain search action
     * always uses INGREDIENT_DETAIL_PAGE as its find method.
     */
    private fun handleIngredientEvent(event: IngredientEvent) {
        when (event) {
            is IngredientEvent.ShowMessage ->
                showSnackbarMessage(requireView(), event.message)
            is IngredientEvent.NavigateToSearch ->
                findNavController().navigate(RecipeNavigationDirections.actionSearch(FindMethod.INGREDIENT_DETAIL_PAGE))
            is IngredientEvent.NavigateToRecipes ->
                findNavController().navigate(RecipeNavigationDirections.actionRecipes(event.recipeId))
            is IngredientEvent.NavigateToRecipeSearch ->
                findNavController().navigate(RecipeNavigationDirections.actionRecipeSearch(event.query, event.findMethod))
        }
    }

    private fun handleProfileEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.OpenProfile -> {
                // Profile visits are logged with the ingredient detail page as both the find
                // method and the visit reference.
                val loggingContext = LoggingContext(
                    FindMethod.INGREDIENT_DETAIL_PAGE,
                    profileVisitLogEventRef = ProfileVisitLogEventRef.INGREDIENT_DETAIL_PAGE
                )
                val bundle = UserProfileBundle(event.userId, loggingContext)
                findNavController().navigate(RecipeNavigationDirections.actionUserProfile(bundle))
            }
            is ProfileEvent.ShowMessage -> showSnackbarMessage(requireView(), event.message)
            is ProfileEvent.ShareProfile -> tracker.share(event.userId, event.via)
            is ProfileEvent.OpenRecipe -> {
                val title = event.title
                findNavController().navigate(
                    RecipeNavigationDirections.actionProfileRecipe(event.recipeId, title, event.via)
                )
            }
            is ProfileEvent.Close -> findNavController().navigate(RecipeNavigationDirections.actionClose())
        }
    }

    /**
     * Open always uses a fixed find method, while Search forwards the find method carried by the
     * event.
     */
    private fun handleSearchEvent(event: SearchEvent) {
        when (event) {
            SearchEvent.Open ->
                findNavController().navigate(RecipeNavigationDirections.actionSearch(FindMethod.INGREDIENT_DETAIL_PAGE))
            is SearchEvent.Search -> findNavController().navigate(
                RecipeNavigationDirections.actionSearchQuery(event.query, event.findMethod)
            )
        }
    }

    private fun handleRecipeEvent(event: RecipeEvent) {
        // OpenRecipe converts its raw id with toRecipeId, unlike RecipeListEvent.OpenRecipe, which
        // already carries the id type RecipeViewBundle expects.
        when (event) {
            is RecipeEvent.OpenRecipe -> findNavController().navigate(
                RecipeNavigationDirections.actionRecipeView(
                    RecipeViewBundle(recipeId = event.recipeId.toRecipeId(), findMethod = event.refer)
                )
            )
            // Search home receives the ingredient detail page as both findMethod and via.
            RecipeEvent.OpenSearch -> findNavController().navigate(
                RecipeNavigationDirections.actionSearchHome(
                    findMethod = FindMethod.INGREDIENT_DETAIL_PAGE,
                    via = FindMethod.INGREDIENT_DETAIL_PAGE
                )
            )
            is RecipeEvent.OpenKeywordSearch -> navigateToSearch(event.query, FindMethod.INGREDIENT_DETAIL_PAGE)
            is RecipeEvent.Close -> findNavController().navigate(RecipeNavigationDirections.actionClose())
        }
    }

    /**
     * Keyword search here keeps the event's own find method, whereas RecipeEvent.OpenKeywordSearch
     * always uses INGREDIENT_DETAIL_PAGE.
     */
    private fun handleRecipeListEvent(event: RecipeListEvent) {
        when (event) {
            is RecipeListEvent.OpenRecipe -> findNavController().navigate(
                RecipeNavigationDirections.actionRecipeView(
                    RecipeViewBundle(recipeId = event.recipeId, findMethod = event.refer)
                )
            )

            is RecipeListEvent.OpenKeywordSearch -> navigateToSearch(event.query, event.findMethod)
        }
    }
}
