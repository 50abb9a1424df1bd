/*
 * Shows a recipe's detail screen as Compose content inside a fragment, configured by a bundle of
 * RecipeDetailContract.Arguments that one of the companion factories writes. Those arguments feed
 * two places: the search keyword goes to the interactor factory, and the whole bundle reaches the
 * view model's SavedStateHandle. The injected view model factory receives the lazily built
 * interactor. While the view is at least started, a collector sets the action bar title from each
 * Idle screen state, and routing is told about view destruction before the fragment's own
 * teardown.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecipeDetailComposeFragment : Hilt_RecipeDetailComposeFragment() {

    companion object {
        /**
         * Passes only the recipe, so every other field takes its Arguments default.
         */
        fun newInstance(recipeDetail: DestinationParams.RecipeDetail): RecipeDetailComposeFragment =
            RecipeDetailComposeFragment().apply {
                arguments = RecipeDetailContract.Arguments(recipeDetail).toBundle()
            }

        /**
         * Same as newInstance, but flags the recipe as just published.
         */
        fun newInstanceForAfterPublishedRecipe(recipeDetail: DestinationParams.RecipeDetail) =
            RecipeDetailComposeFragment().apply {
                arguments = RecipeDetailContract.Arguments(recipeDetail, isJustPublished = true).toBundle()
            }

        /**
         * Here the keyword is required while source and position may be null; the keyword later
         * reaches the interactor factory.
         */
        fun newInstanceForSearchResult(
            recipeDetail: DestinationParams.RecipeDetail,
            searchKeyword: String,
            searchSource: String?,
            searchPosition: Int?
        ) = RecipeDetailComposeFragment().apply {
            arguments = RecipeDetailContract.Arguments(
                recipeDetail,
                searchSource = searchSource,
                searchKeyword = searchKeyword,
                searchPosition = searchPosition
            ).toBundle()
        }

        /**
         * Sets the outside-URL flag and the link-copy flag together.
         */
        fun newInstanceFromOutsideUrl(
            recipeDetail: DestinationParams.RecipeDetail,
        ) = RecipeDetailComposeFragment().apply {
            arguments = RecipeDetailContract.Arguments(
                recipeDetail,
                isFromOutsideUrl = true,
                isFromLinkCopy = true
            ).toBundle()
        }
    }

    @Inject
    lateinit var viewModelFactory: RecipeDetailViewModel.Factory

    @Inject
    lateinit var interactorFactory: RecipeDetailContract.Interactor.Factory

    @Inject
    lateinit var routing: RecipeDetailContract.Routing

    /**
     * Parses the bundle again on every read, and requireArguments throws if no arguments have been
     * set.
     */
    private val searchKeyword: String
        get() = RecipeDetailContract.Arguments.fromBundle(requireArguments()).searchKeyword

    /**
     * Built once, on first use, which happens inside view model creation after injection has
     * filled interactorFactory.
     */
    private val interactor: RecipeDetailContract.Interactor by lazy {
        interactorFactory.create(searchKeyword)
    }

    private val viewModel: RecipeDetailContract.ViewModel by viewModels<RecipeDetailViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always returns what viewModelFactory builds,
                 * so the cast only holds because RecipeDetailViewModel is the class requested.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(interactor, extras.createSavedStateHandle()) as T
            }
        },
        extrasProducer = {
            // Hands the fragment arguments to the SavedStateHandle
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(DEFAULT_ARGS_KEY, requireArguments())
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, so it is torn down with
            // each destroyed fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RecipeDetailScreen(viewModel, routing)
            }
        }

    override fun onDestroyView() {
        // Runs before super so routing is notified while the view still exists.
        routing.onDestroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; collectLatest cancels
            // handling of an older state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collectLatest { state ->
                    if (state is ScreenState.Idle) {
                        // Only Idle states carry loaded content, so any other state leaves the
                        // title unchanged.
                        supportActionBar?.title = state.content.recipeDetail.recipe.name
                    }
                }
            }
        }
    }
}
