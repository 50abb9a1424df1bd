/*
 * Shows a vertical list of popularity search sections, with a progress spinner until data arrives
 * and an error view when loading fails or yields nothing. Once the view exists it asks the
 * presenter to load four content keys at fixed image sizes. Results passed to
 * renderSagasuPopularityContents are stored in a view model owned by the parent fragment, and a
 * LiveData observer hands them to the adapter and swaps which container is visible. Adapter
 * callbacks forward taps to presenter navigation methods, and recipe taps are also logged. The bus
 * registration and presenter subscriptions are released when the view is destroyed.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSagasuContentsPopularityBinding
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.activities.views.ScrollableToTop
import com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview.SagasuContentsPopularityAdapter
import com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview.SectionDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class SagasuContentsPopularityFragment : TorveraBaseFragment(), ScrollableToTop, SagasuContentsPopularityContract.View {

    @Inject lateinit var presenter: SagasuContentsPopularityContract.Presenter
    @Inject lateinit var bus: TorveraBus

    companion object {
        val TAG: String = SagasuContentsPopularityFragment::class.java.simpleName
    }

    /**
     * Scoped to the parent fragment, so the loaded list outlives this fragment's view and is the
     * same instance for any other fragment asking the same parent for this type.
     */
    private val viewModel by viewModels<SagasuContentsPopularityViewModel>({ requireParentFragment() })
    /**
     * Lazy because requireContext only works once the fragment is attached, and the first read
     * happens in onViewCreated.
     */
    private val recipeListCarouselImageSize by lazy {
        Size(
            DisplayUtils.getDimensionPixelSize(
                requireContext(),
                R.dimen.home_recipe_list_carousel_image_width
            ),
            DisplayUtils.getDimensionPixelSize(
                requireContext(),
                R.dimen.home_recipe_list_carousel_image_height
            )
        )
    }
    /**
     * Square size: width and height both come from the same dimension resource.
     */
    private val honorGridCategoryImageSize by lazy {
        val defaultSizeResId = R.dimen.home_honor_recipe_category_default_image_size

        Size(
            DisplayUtils.getDimensionPixelSize(requireContext(), defaultSizeResId),
            DisplayUtils.getDimensionPixelSize(requireContext(), defaultSizeResId)
        )
    }
    private lateinit var adapter: SagasuContentsPopularityAdapter
    private lateinit var binding: FragmentSagasuContentsPopularityBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so presenter and bus are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sagasu_contents_popularity,
            container,
            false
        )
        // A new adapter is built for every view, since onDestroyView detaches the old one. The two
        // string arguments are repeated in each TapRecipe log, and a recipe tap logs first and
        // then navigates.
        adapter = SagasuContentsPopularityAdapter(
            "SagasuTop",
            "premium",
            logTookRecipe = { contentId, recipeId, position ->
                send(
                    SagasuLog.TapRecipe(
                        "SagasuTop",
                        "premium",
                        contentId,
                        recipeId,
                        null,
                        null,
                        position)
                )
                presenter.onRequestNavigateRecipeDetail(recipeId)
            },
            onRequestNavigateSearchPopularRecipes = {
                presenter.onRequestNavigateSearchPopularRecipes()
            },
            onRequestNavigateSearchLatestRecipes = {
                presenter.onRequestNavigateSearchLatestRecipes()
            },
            onRequestNavigateRecipeCategory = { recipeCategory ->
                presenter.onRequestNavigateRecipeCategory(recipeCategory)
            },
            onRequestNavigateSearchRecipesByTagForRecipeCategory = { recipeCategory ->
                presenter.onRequestNavigateSearchRecipesByTagForRecipeCategory(recipeCategory)
            }
        )
        // The RecyclerView holds back its saved scroll position until the adapter has items, so
        // the position survives the list arriving asynchronously after recreation.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SagasuContentsPopularityFragment.adapter

            // Set decoration
            addItemDecoration(SectionDividerItemDecoration(requireContext(), R.dimen.dimen_20dp))
        }

        expandScrollArea(binding.recyclerView, binding.containerLayout)
        // Paired with the unregister in onDestroyView, so registration follows the view's lifetime
        // rather than the fragment's.
        bus.register(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the RecyclerView's reference to it once the view is gone; the
        // presenter's disposables are cleared afterwards so no pending load calls back into the
        // destroyed view.
        binding.recyclerView.run {
            adapter = null
        }
        bus.unregister(this)
        (presenter as SagasuContentsPopularityPresenter).disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts in the loading state: only the progress container shows until the observer or an
        // error changes it.
        binding.progressCircular.root.visible()
        binding.containerLayout.gone()
        binding.progressContainerLayout.visible()
        binding.errorView.hide()

        val contentKeys = listOf(
            "honor_latest_recipes",
            "honor_recipe_categories",
            "popular_keyword_ranking",
            "ps_content_list",
        )
        (presenter as SagasuContentsPopularityPresenter).run {
            // The keys are sent in this order, together with the carousel and category image
            // sizes.
            onRequestSagasuPopularityContents(recipeListCarouselImageSize, honorGridCategoryImageSize, contentKeys)
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view, and a recreated
        // view gets the last stored list straight away.
        viewModel.sagasuPopularityContents.observe(viewLifecycleOwner) { sagasuPopularityContents ->
            if (isAdded) {
                // An empty result counts as a failure: showError(null) takes its non-API branch
                // and shows the generic error.
                if (sagasuPopularityContents.isEmpty()) {
                    showError(null)
                } else {
                    adapter.submitList(sagasuPopularityContents)
                    binding.containerLayout.visible()
                    binding.progressContainerLayout.gone()
                    binding.errorView.hide()
                }
            }
        }
    }

    override fun renderSagasuPopularityContents(
        sagasuContents: List<SagasuContentsPopularityContract.SagasuPopularityContent>
    ) {
        viewModel.run {
            // LiveData's setValue must be called on the main thread, and this assignment is what
            // triggers the observer above.
            internalSagasuPopularityContentsLiveData.value = sagasuContents
        }
    }

    override fun renderSagasuPopularityContentsError(throwable: Throwable) {
        Timber.e(throwable)
        showError(throwable)
    }

    override fun scrollUp() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Hides both the content and the progress containers, so only the error view is left.
     */
    private fun showError(e: Throwable?) {
        Timber.e(e, "food error")
        binding.run {
            containerLayout.gone()
            progressContainerLayout.gone()
            when (e) {
                is ApiClientError -> {
                    // Uses the server's user-facing message when there is one; otherwise the
                    // default error text is shown.
                    e.messageForUser?.let { message ->
                        errorView.show(message, TAG)
                    } ?: errorView.show(TAG)

                    // Errors flagged as possible maintenance are not logged a second time, but the
                    // error view is still shown.
                    if (e.maybeInMaintenance()) {
                        // do nothing.
                    } else {
                        Timber.e(e)
                    }
                }
                else -> {
                    errorView.show(TAG)
                    Timber.e(e)
                }
            }
        }
    }

    override fun shouldExcludePvLogForLifecycle(): Boolean {
        return true
    }
}
