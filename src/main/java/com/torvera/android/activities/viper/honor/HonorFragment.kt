/*
 * Displays the honor screen: a list of categories, one featured recipe card for premium users, a
 * teaser for everyone else, and a footer that differs by premium status. onViewCreated calls
 * requestHonorCategories, which shows the progress view and asks the presenter built in onCreate
 * to load data. The presenter answers through renderHonorCategories or
 * renderHonorCategoriesRequestError. A successful Honor is written into the view model's LiveData,
 * and its observer calls onHonorLoaded to draw every section from the same isPremiumUser flag.
 * Each emission of the account's user flow starts the whole request again.
 */
package com.torvera.android.activities.viper.honor

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.honorrecipes.HonorRecipesDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore
import com.torvera.android.activities.datastore.teaserhonorrecipes.TeaserHonorRecipesDataStore
import com.torvera.android.activities.datastore.topcategories.TopCategoriesDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentHonorBinding
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.recyclerview.VerticalDividerItemDecoration
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.utils.PsUtils
import com.torvera.android.activities.views.actionbar.SearchMenuInflater
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding

class HonorFragment : Hilt_HonorFragment(R.layout.fragment_honor), HonorContract.View {

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var topCategoriesDataStore: TopCategoriesDataStore

    @Inject
    lateinit var honorRecipesDataStore: HonorRecipesDataStore

    @Inject
    lateinit var teaserHonorRecipesDataStore: TeaserHonorRecipesDataStore

    @Inject
    lateinit var searchHistoryDataStore: SearchHistoryDataStore

    private val binding by viewBinding<FragmentHonorBinding>()
    /**
     * Created once per fragment instance and reused on every render; its categories and both click
     * listeners are replaced each time onHonorLoaded runs.
     */
    private val honorAdapter = HonorCategoriesAdapter()
    /**
     * Assigned in onCreate, which runs before onViewCreated, so it exists before the first request
     * and before any reload.
     */
    private lateinit var presenter: HonorContract.Presenter
    /**
     * Lazy, so the view model is first fetched when onCreate registers the observer; it is scoped
     * to this fragment and holds the last Honor passed to renderHonorCategories.
     */
    private val viewModel: HonorViewModel by lazy {
        ViewModelProvider(this)[HonorViewModel::class.java]
    }

    /**
     * A null Honor is ignored, so the screen keeps its current state, for example the progress
     * view shown by requestHonorCategories.
     */
    private fun onHonorLoaded(honor: HonorContract.Honor?) {
        if (honor != null) {
            binding.progressContainerLayout.visibility = View.GONE
            binding.listContainerLayout.visibility = View.VISIBLE
            binding.errorView.hide()
            renderCategoriesAdapter(honor.isPremiumUser, honor.categories)
            renderTeaserHonorRecipe(honor.isPremiumUser, honor.teaserHonorRecipe)
            renderHonorRecipe(honor.isPremiumUser, honor.honorRecipe)
            renderFooter(honor.isPremiumUser)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view, an interactor built from the account and
        // the four data stores, and a routing object that uses this fragment for navigation.
        presenter = HonorPresenter(
            this,
            HonorInteractor(
                torveraAccount,
                topCategoriesDataStore,
                honorRecipesDataStore,
                teaserHonorRecipesDataStore,
                searchHistoryDataStore
            ),
            HonorRouting(
                this,
                serverSettings,
                appDestinationFactory
            )
        )
        // The observer is bound to the fragment's lifecycle, not viewLifecycleOwner, so it
        // delivers only while the fragment is at least started.
        viewModel.honor.observe(this) {
            onHonorLoaded(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Premium status is read from the cached user when the menu is built, so non-premium users
        // never get the search action on this screen.
        if (torveraAccount.cachedUser.isPremiumUser) {
            SearchMenuInflater(menu, inflater, R.string.honor_recipe_list_search_hint)
                .setListener(this::onSearchQuerySubmitted)
                .inflate()
        }
    }

    /**
     * The presenter is told before super.onDestroyView, while the view still exists.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the shared recipe search item so only the honor search inflated above can appear,
        // and sets the screen title.
        getSupportActionBar()?.setRecipeSearchItemVisible(menu, false, false)
        getSupportActionBar()?.setTitle(R.string.honor_ps_wire_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs right away; the collector below triggers further loads for each user
        // change.
        setHasOptionsMenu(true)
        requestHonorCategories()
        // Reload the categories whenever the signed-in user changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it stops when the view is
            // destroyed; every emission, including any value the flow emits on collection, sends a
            // new request.
            torveraAccount.userFlow.collectLatest {
                requestHonorCategories()
            }
        }
    }

    override fun renderHonorCategories(honor: HonorContract.Honor) {
        // LiveData.value must be set on the main thread, so the presenter has to call this from
        // the main thread.
        viewModel.honor.value = honor
    }

    /**
     * On failure both content containers are hidden and the error view's reload action repeats the
     * full request, including the loading state.
     */
    override fun renderHonorCategoriesRequestError(throwable: Throwable) {
        binding.progressContainerLayout.visibility = View.GONE
        binding.listContainerLayout.visibility = View.GONE
        binding.errorView.show(R.string.network_error, "top_honor")
        binding.errorView.setReloadableListener { requestHonorCategories() }
    }

    fun requestHonorCategories() {
        // Enters the loading state: progress shown, list and error hidden, until onHonorLoaded or
        // the error callback switches views again.
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.listContainerLayout.visibility = View.GONE
        binding.errorView.hide()
        presenter.onHonerCategoriesRequested()
    }

    private fun onSearchQuerySubmitted(query: String) {
        presenter.onHonorRecipeListWithKeywordRequested(query)
    }

    private fun onHonorRecipeClicked(recipe: HonorContract.Honor.HonorRecipe, v: View) {
        presenter.onRecipeDetailRequested(recipe.id)
    }

    private fun renderCategoriesAdapter(
        isPsUser: Boolean,
        categories: List<HonorContract.Honor.Category>
    ) {
        honorAdapter.categories = categories
        // The adapter and a new vertical layout manager are set on every render, which is harmless
        // because the adapter instance never changes.
        binding.recyclerView.adapter = honorAdapter
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // Renders repeat on each reload, so without this check another divider decoration would be
        // added each time.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(VerticalDividerItemDecoration(requireContext()))
        }

        // Premium users open a recipe list by category or for all recipes. Other users' taps on
        // either kind of row go to onPsRequired with the same Honor RECIPE source and HonorRecipe
        // label.
        if (isPsUser) {
            honorAdapter.onItemClickListener = { _, category ->
                presenter.onHonorRecipeListWithCategoryRequested(category.id, category.title)
            }
            honorAdapter.onHonorAllRecipeCategoryClickListener = {
                presenter.onHonorRecipeListWithAllRecipesCategoryRequested()
            }
        } else {
            honorAdapter.onItemClickListener = { _, _ ->
                presenter.onPsRequired(
                    KombuLogger.KombuContext(
                        KombuLogger.KombuContext.ReferenceSource.Honor(
                            KombuLogger.KombuContext.ReferenceSource.Honor.Position.RECIPE
                        ),
                        KombuLogger.KombuContext.AppealLabel.HonorRecipe
                    )
                )
            }
            honorAdapter.onHonorAllRecipeCategoryClickListener = {
                presenter.onPsRequired(
                    KombuLogger.KombuContext(
                        KombuLogger.KombuContext.ReferenceSource.Honor(
                            KombuLogger.KombuContext.ReferenceSource.Honor.Position.RECIPE
                        ),
                        KombuLogger.KombuContext.AppealLabel.HonorRecipe
                    )
                )
            }
        }
    }

    private fun renderFooter(isPSUser: Boolean) {
        // Premium users get the plain premium footer; others get the link footer with its fixed
        // tracking label and the Honor FOOTER source.
        val footer = if (isPSUser)
            PsUtils.getPsFooterViewForPsUserWithMargin(requireContext()) else
            PsUtils.getPsFooterViewForNonPsUserWithMargin(
                requireActivity(),
                serverSettings,
                "psm_1line-link_honour-tab_footer_no-data_empty",
                KombuLogger.KombuContext.ReferenceSource.Honor(
                    KombuLogger.KombuContext.ReferenceSource.Honor.Position.FOOTER
                )
            )
        // Clearing first keeps exactly one footer after repeated renders.
        binding.psFooterContainer.removeAllViews()
        binding.psFooterContainer.addView(footer)
    }

    private fun renderHonorRecipe(isPSUser: Boolean, honorRecipe: HonorContract.Honor.HonorRecipe?) {
        // Visibility depends only on premium status; when honorRecipe is null, the card keeps the
        // text, image and click listener from the previous render.
        binding.psHonorRecipe.setVisibility(if (isPSUser) View.VISIBLE else View.GONE)
        // The click listener captures this render's recipe, so a tap opens recipe detail by that
        // recipe's id.
        honorRecipe?.let { honorRecipe ->
            binding.psHonorRecipe.setOnClickListener { v ->
                onHonorRecipeClicked(honorRecipe, v)
            }
            this.binding.titleText.text = honorRecipe.name
            this.binding.readText.text = honorRecipe.ingredients
            this.binding.userText.text = getString(R.string.author_name, honorRecipe.author.name)
            GlideApp.with(this.requireContext())
                .load(honorRecipe.imageUrl)
                .defaultOptions()
                .override(binding.thumbImage.layoutParams)
                .roundedCornersCrop(this.requireContext())
                .into(binding.thumbImage)
        }
    }

    private fun renderTeaserHonorRecipe(
        isPSUser: Boolean,
        teaserHonorRecipe: HonorContract.Honor.TeaserHonorRecipe?
    ) {
        // This is the inverse of the recipe card: the teaser is shown only to non-premium users,
        // and only its image is loaded here.
        binding.psTeaserRecipe.setVisibility(if (isPSUser) View.GONE else View.VISIBLE)
        teaserHonorRecipe?.let { teaserHonorRecipe ->
            GlideApp.with(this.requireContext())
                .load(teaserHonorRecipe.imageUrl)
                .defaultOptions()
                .override(binding.teaserImage.layoutParams)
                .roundedCornersCrop(this.requireContext())
                .into(binding.teaserImage)
        }
    }

    companion object {
        /**
         * Takes no arguments; all data is loaded at runtime through the presenter.
         */
        fun newInstance(): HonorFragment {
            return HonorFragment()
        }
    }
}
