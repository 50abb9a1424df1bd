/*
 * Lists one theme's recommended recipes, fetched page by page through FoodApiClient on an io
 * thread and delivered on the main thread into RecommendRecipeAdapter. Paging is driven from the
 * adapter: binding a loading row calls loadNextPage, which fetches only pages above
 * viewModel.currentLoadingPage, and a retry row's button calls retry. The view model keeps the
 * loaded rows while the view is recreated; onDestroyView saves them and onCreateView restores
 * them. Every request joins compositeDisposable, which is cleared with the view. Theme id and name
 * are read from the arguments that newInstance sets.
 */
package com.torvera.android.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.api.FoodApiClient
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.legacy.databinding.FragmentFoodRecipeTabBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodLoadMoreBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodLoadMoreRetryBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendIndexBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodRecommendRecipeBinding
import com.torvera.android.activities.legacy.databinding.ListitemFoodTeaserPackagesContainerBinding
import com.torvera.android.activities.models.DeliciousWaysRecommendFooter
import com.torvera.android.activities.models.DeliciousWaysRecommendItem
import com.torvera.android.activities.models.DeliciousWaysTeaserRecipePackage
import com.torvera.android.activities.models.FoodResultResponse
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.navigation.CardUrlRouting
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop
import com.torvera.android.activities.utils.DeviceUtils
import com.torvera.android.activities.utils.FoodUtils
import com.torvera.android.activities.views.adapter.TeaserRecipePackageRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The recommended recipes of one theme, page by page, ending with the teaser packages.
 */
@AndroidEntryPoint
class RecommendRecipeTabFragment : Hilt_RecommendRecipeTabFragment(), ScrollableToTop {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var cardUrlRouting: CardUrlRouting

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    private var _binding: FragmentFoodRecipeTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    lateinit var adapter: RecommendRecipeAdapter
    lateinit var viewModel: RecommendRecipeTabViewModel
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new requests
     * when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was built
     * without them.
     */
    private val themeId: Int
        get() = requireArguments().getInt(ARG_THEME_ID)
    private val themeName: String?
        get() = requireArguments().getString(ARG_THEME_NAME)

    /**
     * Keeps the loaded rows and the page being loaded across view recreation.
     */
    class RecommendRecipeTabViewModel : ViewModel() {
        // The highest page requested so far; loadNextPage fetches only pages above it.
        var currentLoadingPage = 1
        // Null means nothing is saved; an empty list is never stored, so an empty screen fetches
        // again.
        var items: List<DeliciousWaysRecommendItem>? = null
    }

    /**
     * A null theme name appears in this string as the text null.
     */
    override fun getPvLogViewName(): String = "${themeName}RecommendTab"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFoodRecipeTabBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the same instance and its saved rows outlive the view.
        viewModel = ViewModelProvider(this)[RecommendRecipeTabViewModel::class.java]
        adapter = RecommendRecipeAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A reload from the error view starts over from page 1 and replaces the whole list.
        binding.errorView.reloadableListener = { fetch(1) }

        val items = viewModel.items
        if (items != null) {
            // A page that was loading when the view went away is requested again by its loading row.
            viewModel.currentLoadingPage = 0
            // Example: restored rows end with a loading row for page 3; binding it calls
            // loadNextPage(3), and since 0 < 3 the page is fetched again.
            adapter.addAll(items)
            showContent()
        } else {
            fetch(1)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Copied, because the next view builds a new adapter; takeIf stores null for an empty list
        // so the next onCreateView fetches instead of showing nothing.
        viewModel.items = adapter.items.toList().takeIf { it.isNotEmpty() }
        // Disposes pending requests, so their callbacks never run after the binding is set to null
        // below.
        compositeDisposable.clear()
        _binding = null
    }

    override fun scrollUp() {
        // Does nothing while the fragment has no view.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Page 1 shows the progress and replaces the list; a later page is appended where its loading
     * row stood.
     */
    private fun fetch(page: Int) {
        Timber.d("fetch:%s", page)
        // Set before the request, so rebinding the same loading row cannot ask again: after
        // fetch(2), loadNextPage(2) finds 2 < 2 false.
        viewModel.currentLoadingPage = page
        if (page == 1) {
            showProgress()
        }
        val disposable = FoodApiClient.getRecommendRecipeByTheme(apiClient, themeId, requireContext(), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addResponse(page, it) }, RetryOnErrorHandler(page, this))
        compositeDisposable.add(disposable)
    }

    private fun addResponse(page: Int, response: FoodResultResponse) {
        val entity = response.resultEntity
        // A missing resultEntity passes an empty recommendation list and null footer and package
        // entities to the builders.
        val items = DeliciousWaysRecommendItem.createRecommendRecipeList(
            requireContext(),
            torveraAccount.cachedUser.isPremiumUser(),
            entity?.recommendationList.orEmpty(),
            null,
            DeliciousWaysRecommendFooter.entityToModel(entity?.footer),
            DeliciousWaysTeaserRecipePackage.entitiesToModels(entity?.teaserPackages?.packages),
            response.hasNextPage(),
            themeId,
            page,
            page + 1,
            adapter.lastTitle,
            DeviceUtils.isTablet(requireContext()),
        )
        // Page 1 replaces everything; a later page first removes the loading row that asked for
        // it, so the new rows take its place at the end.
        if (page == 1) {
            adapter.clear()
        } else {
            adapter.removePagingLoading()
        }
        adapter.addAll(items)
        showContent()
    }

    /**
     * Called when a loading row comes into view. Each page is requested once; a failed page is
     * requested again from its retry row.
     */
    fun loadNextPage(nextPage: Int) {
        // Example: after page 2 was requested, binding a loading row for page 3 fetches it, but
        // binding one for page 2 again does nothing.
        if (viewModel.currentLoadingPage < nextPage) {
            fetch(nextPage)
        }
    }

    fun retry(page: Int) {
        // The new loading row is bound on a later layout pass, after fetch has set
        // currentLoadingPage to page, so its binding does not request the page a second time.
        adapter.removePagingRetry()
        adapter.add(DeliciousWaysRecommendItem.createNextLoadingFooter(page))
        fetch(page)
    }

    fun showError(t: Throwable) {
        // Hides both the progress and the list; an ApiClientError shows its own message for the
        // user, any other error the default one.
        binding.progressContainerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        if (t is ApiClientError) {
            binding.errorView.show(t.messageForUser, TAG)
        } else {
            binding.errorView.show(TAG)
        }
    }

    private fun showContent() {
        binding.progressContainerLayout.visibility = View.GONE
        // The only place the list is made visible.
        binding.recyclerView.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    private fun showProgress() {
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.errorView.hide()
    }

    private fun openRecipe(recipe: com.torvera.android.commons.pantry.entities.RecipeEntity) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipe.recipeId))
    }

    /**
     * Rows of DeliciousWaysRecommendItem: titles, recipes, the loading and retry rows of paging
     * and the teaser packages. Other row types show an empty row.
     */
    class RecommendRecipeAdapter(private val fragment: RecommendRecipeTabFragment) : RecyclerView.Adapter<RecommendRecipeAdapter.BindingHolder>() {
        /**
         * Changed only through the methods below, each of which notifies the adapter.
         */
        val items = mutableListOf<DeliciousWaysRecommendItem>()

        /**
         * The binding is null for row types with no layout; the plain view passed in is then the
         * row, so RecyclerView still gets a view.
         */
        class BindingHolder(val binding: ViewBinding?, view: View) : RecyclerView.ViewHolder(binding?.root ?: view)

        /**
         * The text of the last title row, so that a next page does not repeat it.
         */
        val lastTitle: String?
            get() = items.lastOrNull { it.type == DeliciousWaysRecommendItem.TYPE_INDEX }?.index?.text

        fun addAll(newItems: List<DeliciousWaysRecommendItem>) {
            // Example: with 10 rows, adding 3 notifies an insert of 3 at position 10.
            val start = items.size
            items.addAll(newItems)
            notifyItemRangeInserted(start, newItems.size)
        }

        fun add(item: DeliciousWaysRecommendItem) = addAll(listOf(item))

        fun clear() {
            items.clear()
            notifyDataSetChanged()
        }

        fun removePagingLoading() = removeType(DeliciousWaysRecommendItem.TYPE_MORE_LOAD)

        fun removePagingRetry() = removeType(DeliciousWaysRecommendItem.TYPE_MORE_LOAD_RETRY)

        fun addPagingRetry(page: Int) = add(DeliciousWaysRecommendItem.createNextPagingRetryFooter(page))

        private fun removeType(type: Int) {
            FoodUtils.removeContentByType(items, type)
            // Removed positions are not known here, so the whole list is redrawn.
            notifyDataSetChanged()
        }

        /**
         * The teaser packages are the paid services' entries: each is logged with the label of
         * its service.
         */
        fun getAppealLabelByTeaserPackage(teaserRecipePackage: DeliciousWaysTeaserRecipePackage): KombuLogger.KombuContext.AppealLabel {
            // Matched by exact service name; any other name, or a new service, is logged as
            // Unknown.
            return when (teaserRecipePackage.serviceName) {
                "人気順検索" -> KombuLogger.KombuContext.AppealLabel.PopularitySearch
                "デイリーアクセス数ランキング" -> KombuLogger.KombuContext.AppealLabel.DailyRankingRecipe
                "殿堂入りレシピ" -> KombuLogger.KombuContext.AppealLabel.HonorRecipe
                else -> KombuLogger.KombuContext.AppealLabel.Unknown
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = when (val type = items[position].type) {
            // Both recipe variants share one row layout, so onCreateViewHolder needs only the
            // recipe case.
            DeliciousWaysRecommendItem.TYPE_RECIPE_CENTER, DeliciousWaysRecommendItem.TYPE_RECIPE_TABLET_TOP -> DeliciousWaysRecommendItem.TYPE_RECIPE
            else -> type
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ViewBinding? = when (viewType) {
                DeliciousWaysRecommendItem.TYPE_INDEX -> ListitemFoodRecommendIndexBinding.inflate(inflater, parent, false)
                DeliciousWaysRecommendItem.TYPE_RECIPE -> ListitemFoodRecommendRecipeBinding.inflate(inflater, parent, false)
                DeliciousWaysRecommendItem.TYPE_MORE_LOAD -> ListitemFoodLoadMoreBinding.inflate(inflater, parent, false)
                DeliciousWaysRecommendItem.TYPE_MORE_LOAD_RETRY -> ListitemFoodLoadMoreRetryBinding.inflate(inflater, parent, false)
                DeliciousWaysRecommendItem.TYPE_TEASER_PACKAGES -> ListitemFoodTeaserPackagesContainerBinding.inflate(inflater, parent, false)
                else -> null
            }
            // The plain view is used only when the binding is null.
            return BindingHolder(binding, View(parent.context))
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val item = items[position]
            when (val binding = holder.binding) {
                is ListitemFoodRecommendIndexBinding -> {
                    binding.text.text = item.index.text
                    binding.captionText.text = item.index.caption
                }
                is ListitemFoodRecommendRecipeBinding -> {
                    val recipe = item.recipe
                    binding.recipeNameText.text = recipe.recipe.name
                    binding.labelText.text = recipe.label
                    binding.recipeImage.load(recipe.imageUrl) { defaultOptions() }
                    // The click listener is set again on each bind, so a reused row opens the
                    // recipe it now shows.
                    binding.root.setOnClickListener { fragment.openRecipe(recipe.recipe) }
                }
                is ListitemFoodLoadMoreBinding -> fragment.loadNextPage(item.nextPage)
                is ListitemFoodLoadMoreRetryBinding -> binding.retryButton.setOnClickListener { fragment.retry(item.nextPage) }
                is ListitemFoodTeaserPackagesContainerBinding -> {
                    // A new layout manager and adapter are built on each bind of the packages row.
                    binding.packageList.layoutManager = LinearLayoutManager(binding.root.context)
                    binding.packageList.adapter = TeaserRecipePackageRecyclerViewAdapter(
                        binding.root.context,
                        item.teaserPackages,
                        RecipePackageClickListener(this, fragment),
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "RecommendRecipeTabFragment"
        private const val ARG_THEME_ID = "theme_id"
        private const val ARG_THEME_NAME = "theme_name"

        /**
         * The arguments are read lazily by themeId and themeName, so creating the fragment any
         * other way makes those reads throw.
         */
        fun newInstance(themeId: Int, themeName: String?): RecommendRecipeTabFragment {
            val fragment = RecommendRecipeTabFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_THEME_ID, themeId)
                putString(ARG_THEME_NAME, themeName)
            }
            return fragment
        }
    }
}
