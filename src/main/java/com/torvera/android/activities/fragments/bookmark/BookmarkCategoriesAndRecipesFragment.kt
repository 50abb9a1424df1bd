/*
 * Shows one bookmark category as a list: a grid of its child categories sits in the list header,
 * and the bookmarked recipes follow, loaded page by page as the user scrolls. onViewCreated builds
 * the views. If no pagination is cached, it fetches the child categories and page 1 together;
 * otherwise it rebuilds the screen from the cached fields and the adapter, which outlive the view.
 * Later pages come through ListViewAutoLoadingUtil, and each one appends rows and replaces
 * lastPagination; the all-search footer is attached once no next page remains. Heart taps add or
 * remove tier-2 recipes, and the data store's change stream rewrites the flags of listed rows.
 */
package com.torvera.android.activities.fragments.bookmark

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkCategoryApiClient
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeChangedStatus
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesAndRecipesBinding
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesAndRecipesFooterBinding
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkCategoriesHeaderBinding
import com.torvera.android.activities.legacy.databinding.ListitemBookmarkCategoryBinding
import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.utils.ListViewAutoLoadingUtil
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookmarkCategoriesAndRecipesFragment : Hilt_BookmarkCategoriesAndRecipesFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the getter throws IllegalStateException if
     * anything reads it outside that window.
     */
    private var _binding: FragmentBookmarkCategoriesAndRecipesBinding? = null
    private val binding: FragmentBookmarkCategoriesAndRecipesBinding
        get() = _binding ?: throw IllegalStateException("Required value was null.")

    /**
     * Holds the child-category grid and is added to the recipe list as its header view.
     */
    private var _headerBinding: FragmentBookmarkCategoriesHeaderBinding? = null

    private val headerBinding: FragmentBookmarkCategoriesHeaderBinding
        get() = _headerBinding ?: throw IllegalStateException("Required value was null.")

    /**
     * Holds the all-search container; it is appended to the list as a footer only when the
     * pagination reports no next page.
     */
    private var _footerBinding: FragmentBookmarkCategoriesAndRecipesFooterBinding? = null

    private val footerBinding: FragmentBookmarkCategoriesAndRecipesFooterBinding
        get() = _footerBinding ?: throw IllegalStateException("Required value was null.")

    /**
     * Created in onCreate, so it and its rows survive view recreation;
     * setupCategoryAndRecipeListView attaches it to each new list.
     */
    private lateinit var bookmarkAdapter: SelectableBookmarkAdapter

    /**
     * Set in onCreate and closed in onDestroy to time the whole stay for the leave log.
     */
    private var startTicket: Measurer.Ticket? = null
    /**
     * Reset in every onResume and closed when a recipe is opened, giving the time from resume to
     * tap.
     */
    private var resumeTicket: Measurer.Ticket? = null
    /**
     * Reset in every onResume and passed to sendWatchTime in onPause.
     */
    private var watchTicket: Measurer.Ticket? = null

    /**
     * Results of the last load, kept across view recreation; a null lastPagination means nothing
     * is cached, so setup fetches again.
     */
    private var bookmarkChildCategories: List<BookmarkCategory>? = null
    private var bookmarkTotalCount: Int = 0
    private var lastPagination: Pagination? = null

    /**
     * Read from the arguments in onCreate; most methods dereference it with !!, so the fragment
     * has to be built through newInstance.
     */
    private var category: BookmarkCategory? = null

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var tier2RecipeDataStore: Tier2RecipeDataStore

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Each grid cell's tag carries its BookmarkCategory, set in buildCategoriesGrid; a cell with
     * no tag, such as the empty second slot of a last row, ignores the tap. A tagged cell opens a
     * nested instance of this fragment.
     */
    private val onClickCategoryListener = View.OnClickListener {
        val category = it.tag as? BookmarkCategory ?: return@OnClickListener
        val fragment = BookmarkCategoriesAndRecipesFragment.newInstance(category)
        navigationController.navigateFragment(fragment)
        BookmarkLogger.sendRecipesInCategoryPVLog(category)
    }

    /**
     * Page number of the last page loaded. It starts at 1 for the initial request, is updated by
     * each auto-loaded page, and is reported in the leave log.
     */
    private var currentPage: Int = 1

    private val listViewAutoLoadingUtil = object : ListViewAutoLoadingUtil() {
        // When the loader asks to show its footer space, this hides the footer view instead.
        override fun showFooterSpaceView() {
            hideFooterView()
        }
    }

    /**
     * On success both handlers do nothing; row flags are rewritten only by onTier2RecipesChanged.
     * On failure they show a toast and redraw the rows from the adapter's data.
     */
    private val tier2ButtonListener = object : SelectableBookmarkAdapter.OnTier2ButtonListener {
        override fun onAdded(recipeId: Long) {
            val recipeIds = ArrayList<Long>(1)
            recipeIds.add(recipeId)
            send(MyFolderLog.tapRecommendedCategoryFolderHeart(recipeId, true))
            compositeDisposable.add(
                tier2RecipeDataStore
                    .addTier2Recipes(recipeIds)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { /* do nothing */ },
                        { onTier2RecipesAddFailed(it) }
                    )
            )
        }

        override fun onRemoved(recipeId: Long) {
            send(MyFolderLog.tapRecommendedCategoryFolderHeart(recipeId, false))
            compositeDisposable.add(
                tier2RecipeDataStore
                    .deleteTier2Recipe(recipeId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { /* do nothing */ },
                        { onTier2RecipeRemoveFailed(it) }
                    )
            )
        }
    }

    /**
     * Holds subscriptions that last as long as the fragment. It is disposed in onDestroy, after
     * which it accepts no further subscriptions.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // Requests whose results touch the views; cleared when the view is destroyed.
    private val viewDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookmarkAdapter = SelectableBookmarkAdapter(requireActivity())
        startTicket = Measurer.ticketing()
        // getParcelable returns null if the key is absent, and the later category!! calls would
        // then throw.
        category = requireArguments().getParcelable(ARGS_CATEGORY)
        // Subscribed once per fragment rather than per view, so flag changes are applied to the
        // adapter even while the view is gone.
        compositeDisposable.add(
            tier2RecipeDataStore
                .didChangeTier2Recipe
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTier2RecipesChanged)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Premium users get a search menu whose query goes to doSearch; all other users get the
        // plain bookmark action bar.
        if (torveraAccount.cachedUser.isPremiumUser()) {
            BookmarkSearchMenuInflater.inflate(
                requireContext(), menu, inflater, null
            ) {
                doSearch(it)
            }
        } else {
            BookmarkActionBarInflater.inflate(supportActionBar, requireContext(), serverSettings)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All three are inflated with no parent. The header and footer are added to the list later
        // as header and footer views, not laid out by a container.
        _binding = FragmentBookmarkCategoriesAndRecipesBinding.inflate(inflater, null, false)
        _headerBinding = FragmentBookmarkCategoriesHeaderBinding.inflate(inflater, null, false)
        _footerBinding = FragmentBookmarkCategoriesAndRecipesFooterBinding
            .inflate(inflater, null, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent before the disposables go. It reads the adapter count and lastPagination, which
        // survive onDestroyView, so it reports the last loaded state.
        sendLeaveCategoriesAndRecipesLog()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This pairs with register in onViewCreated, so bus events arrive only while a view
        // exists. clear, unlike dispose, leaves viewDisposable usable for the next view.
        bus.unregister(this)
        viewDisposable.clear()

        _binding = null
        _headerBinding = null
        _footerBinding = null
    }

    @com.squareup.otto.Subscribe
    fun onModifyBookmarkTag(event: ModifyBookmarkTagEvent) {
        // Dropping the cached pagination and rows makes the next setupCategoryAndRecipeListView
        // fetch page 1 again.
        lastPagination = null
        bookmarkAdapter.clear()
    }

    override fun onPause() {
        super.onPause()

        // watchTicket!! relies on onResume having set it before every onPause.
        BookmarkLogger.sendWatchTime(
            null,
            category,
            null,
            BookmarkCategoriesAndRecipesFragment::class.java,
            watchTicket!!
        )
    }

    override fun onResume() {
        super.onResume()

        resumeTicket = Measurer.ticketing()
        watchTicket = Measurer.ticketing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Registered before setup, so a tag modification that arrives during the first load still
        // resets the cache.
        bus.register(this)

        setupErrorView()
        setupCategoryAndRecipeListView()
        setupAllSearch()
    }

    private fun setupCategoryAndRecipeListView() {
        // Example: on returning from a recipe detail, the view is recreated but lastPagination is
        // set. The grid, count and rows come from the cache without a network call, and
        // startPagination resumes from the cached page.
        if (lastPagination == null) {
            loadBookmarkAndCategories()
        } else {
            if (bookmarkTotalCount == 0) {
                showEmptyView()
            } else {
                buildCategoriesGrid(bookmarkChildCategories, headerBinding.categoryContainer)
                startPagination(lastPagination!!)
                setBookmarkTotalCount(bookmarkTotalCount)
                showContainer()
            }
        }
        // getItemAtPosition counts the header row, which is not a Bookmark, so the cast yields
        // null there. The raw list position, header included, is what gets logged.
        binding.bookmarkRecipeList.setOnItemClickListener { _, _, position, _ ->
            val bookmark = binding.bookmarkRecipeList.getItemAtPosition(position) as? Bookmark
                ?: return@setOnItemClickListener
            val recipe = bookmark.recipe
            send(
                MyFolderLog.tapRecipe(
                    recipe.id,
                    pvLogViewName,
                    null,
                    category!!.id.toLong(),
                    null
                )
            )
            openRecipeDetailFragment(recipe.id, position)
        }
        // A reload from the error view calls this again on the same view; the check keeps the
        // header and the spacer footer from being added twice.
        val isFirstSetup = binding.bookmarkRecipeList.headerViewsCount == 0
        if (isFirstSetup) {
            binding.bookmarkRecipeList.addHeaderView(headerBinding.getRoot())
        }
        binding.bookmarkRecipeList.adapter = bookmarkAdapter
        binding.titleContainer.subHeaderTitle = category!!.title
        binding.emptyResult.searchFromAll.setOnClickListener(this::onSearchFromAllClicked)
        bookmarkAdapter.setTier2ButtonListener(tier2ButtonListener)
        if (isFirstSetup) {
            // A blank Space of height clip_tray_height_expanded ends the list.
            val footerView = Space(requireContext())
            footerView.setMinimumHeight(
                resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
            )
            binding.bookmarkRecipeList.addFooterView(footerView)
        }
    }

    private fun loadBookmarkAndCategories() {
        // With no cached user, nothing is requested and the progress view stays up.
        torveraAccount.cachedUser?.let { currentUser ->
            val userId = currentUser.id.value.toInt()
            val categoryCallback = BookmarkCategoryApiClient.getBookmarkCategories(
                apiClient, userId, category!!.id
            )
            val bookmarkCallback = BookmarkCategoryApiClient.getBookmarks(
                apiClient, userId, category!!.id, 1
            )
            // combineLatest emits only once both requests have emitted. An error from either one
            // goes to onBookmarkLoadFailed.
            viewDisposable.add(
                io.reactivex.Observable.combineLatest(
                    categoryCallback,
                    bookmarkCallback,
                    { categoryList: BookmarkCategoryApiClient.BookmarkCategoryList,
                        bookmarkList: BookmarkCategoryApiClient.BookmarkList ->
                        Pair(categoryList, bookmarkList)
                    }
                ).subscribe(
                    this::onCategoriesAndBookmarksLoaded,
                    this::onBookmarkLoadFailed
                )
            )
        }
    }

    private fun showContainer() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    private fun showErrorView() {
        binding.progressContainerLayout.visibility = View.GONE
        // Only the progress view is hidden here; containerLayout keeps whatever visibility it had.
        binding.errorView.show(R.string.network_error, "myfolder/")
    }

    private fun doSearch(query: String) {
        // -100 is the tag id covering all bookmarks
        val bookmarkTag = BookmarkTag(-100, getString(R.string.bookmark_tag_named_all))
        val fragment = BookmarkSearchResultFragment.newInstance(bookmarkTag, query, category)
        navigationController.navigateFragment(fragment)
        BookmarkLogger.sendSearchPVLog(
            bookmarkTag,
            category,
            query,
            BookmarkLogger.From.BOOKMARK2_CATEGORY
        )
    }

    /**
     * Example: five categories give rows for i = 0, 2 and 4. The third row holds only
     * categories[4]; its second slot turns transparent, loses its title and count, and gets no
     * tag, so taps on it are ignored. A null list throws on categories!!.
     */
    private fun buildCategoriesGrid(categories: List<BookmarkCategory>?, parent: ViewGroup) {
        val inflater = requireActivity().layoutInflater
        var i = 0
        // Two categories per row
        while (i < categories!!.size) {
            val childBinding = ListitemBookmarkCategoryBinding
                .inflate(inflater, null, false)
            var category = categories[i]
            childBinding.categoryContainer1.tag = category
            childBinding.categoryTitleText1.text = category.title
            childBinding.categoryRecipeCount1.text = category.recipeCount.toString()
            if (!category.availableRecipeCount()) {
                childBinding.categoryRecipeCount1.visibility = View.GONE
            }
            if (categories.size > i + 1) {
                category = categories[i + 1]
                childBinding.categoryContainer2.tag = category
                childBinding.categoryTitleText2.text = category.title
                childBinding.categoryRecipeCount2.text = category.recipeCount.toString()
                if (!category.availableRecipeCount()) {
                    childBinding.categoryRecipeCount2.visibility = View.GONE
                }
            } else {
                childBinding.categoryContainer2.setBackgroundColor(Color.TRANSPARENT)
                childBinding.categoryTitlePlaceholder2.visibility = View.GONE
                childBinding.categoryRecipeCount2.visibility = View.GONE
            }
            childBinding.categoryContainer1.setOnClickListener(onClickCategoryListener)
            childBinding.categoryContainer2.setOnClickListener(onClickCategoryListener)
            parent.addView(childBinding.getRoot())
            i += 2
        }
        // The divider under the last row is hidden only when there are bookmarks, because the
        // recipe rows then follow it.
        if (bookmarkTotalCount > 0 && parent.childCount > 0) {
            val lastChildCategory = parent.getChildAt(parent.childCount - 1)
            lastChildCategory.findViewById<View>(R.id.category_divider).visibility = View.GONE
        }
    }

    private fun addRecipeListToListView(list: List<Bookmark>) {
        bookmarkAdapter.addAll(list)
        bookmarkAdapter.notifyDataSetChanged()
        // This also reveals the list, so the first page and each later page both leave the
        // progress view hidden.
        showContainer()
    }

    private fun openRecipeDetailFragment(recipeId: Long, position: Int) {
        val fragment = appDestinationFactory.createRecipeDetailFragment(recipeId)
        navigationController.navigate(fragment)
        // The ticket is closed before its elapsed time is read, so the log gets the time from the
        // last onResume to this tap.
        resumeTicket!!.close()
        val layoutType = BookmarkLogger.LayoutType.LIST
        BookmarkLogger.sendRecipePVLog(
            category,
            null,
            recipeId,
            position,
            bookmarkTotalCount,
            layoutType,
            resumeTicket!!.getElapsedTime(),
            BookmarkLogger.From.BOOKMARK2_CATEGORY
        )
    }

    private fun sendLeaveCategoriesAndRecipesLog() {
        // Example: if nothing ever loaded, both values stay -1. If the pagination has no last
        // link, lastPage is taken as 1.
        var lastPage = -1
        var paginationTotalCount = -1
        if (lastPagination != null) {
            val lastLink = lastPagination!!.lastLink
            lastPage = lastLink?.page ?: 1
            paginationTotalCount = lastPagination!!.totalCount
        }
        // This counts the rows actually loaded into the adapter, not the server's total.
        val totalCount = bookmarkAdapter.count
        startTicket!!.close()
        val currentPageNumber = currentPage
        val layoutType = BookmarkLogger.LayoutType.LIST
        BookmarkLogger.sendLeaveRecipesInCategoryLog(
            category,
            totalCount,
            currentPageNumber,
            paginationTotalCount,
            lastPage,
            layoutType,
            startTicket!!.getElapsedTime()
        )
    }

    private fun setBookmarkTotalCount(totalCount: Int) {
        bookmarkTotalCount = totalCount
        // The field is kept so a recreated view can show the same count without reloading.
        binding.titleContainer.setCount(bookmarkTotalCount)
    }

    private fun setupAllSearch() {
        footerBinding.allSearchButton.setOnClickListener(this::onAllSearchClicked)

        // The footer is shown only when the category has a search keyword; its button opens a
        // global search for that keyword.
        if (TextUtils.isEmpty(category!!.searchKeyword)) {
            footerBinding.allSearchContainer.visibility = View.GONE
        } else {
            footerBinding.allSearchLabel.text = getString(
                R.string.bookmark_all_search_label, category!!.title
            )
            footerBinding.allSearchContainer.visibility = View.VISIBLE
        }
    }

    private fun startPagination(pagination: Pagination) {
        // If there is a single page, the footer is attached at once and no auto-loader starts.
        if (!pagination.hasNext()) {
            binding.bookmarkRecipeList.addFooterView(footerBinding.getRoot())
            return
        }

        val currentUser = torveraAccount.cachedUser ?: return
        val userId = currentUser.id

        listViewAutoLoadingUtil.start(binding.bookmarkRecipeList)
        // For each requested page the loader gets the bookmarks request. doOnNext appends the
        // rows, stores the new pagination, attaches the footer after the last page and records the
        // page number. map then hands the pagination back to the loader so it can pick the next
        // page.
        listViewAutoLoadingUtil.subscribe(pagination) { page ->
            return@subscribe BookmarkCategoryApiClient
                .getBookmarks(
                    apiClient, userId.value.toInt(), category!!.id, page
                )
                .doOnError(this::onPaginationLoadFailed)
                .doOnNext {
                    addRecipeListToListView(it.bookmarks.entityToModel())
                    lastPagination = it.pagination
                    if (!checkNotNull(lastPagination).hasNext()) {
                        binding.bookmarkRecipeList.addFooterView(footerBinding.getRoot())
                    }
                    currentPage = page
                }
                .map { it.pagination }
        }
    }

    private fun setupErrorView() {
        // A reload reruns the whole setup. After a failed first load lastPagination is still null,
        // so page 1 is fetched again.
        binding.errorView.setReloadableListener {
            setupCategoryAndRecipeListView()
        }
    }

    private fun showEmptyView() {
        setBookmarkTotalCount(0)
        bookmarkAdapter.clear()
        // In the empty state the grid goes into childCategoryContainer in the empty layout rather
        // than into the list header.
        buildCategoriesGrid(bookmarkChildCategories, binding.childCategoryContainer)
        if (TextUtils.isEmpty(category!!.searchKeyword)) {
            // Without a search keyword the plain empty view is used; otherwise the empty-result
            // view offers a search of all recipes, handled by onSearchFromAllClicked.
            binding.bookmarkRecipeList.emptyView = binding.empty.getRoot()
        } else {
            binding.bookmarkRecipeList.emptyView = binding.emptyResult.getRoot()
        }
        showContainer()
    }

    /**
     * Reached from the empty-result view. It opens a global search with the category's keyword,
     * the same as onAllSearchClicked does from the footer.
     */
    private fun onSearchFromAllClicked(view: View?) {
        val fragment = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            SearchCondition(category!!.searchKeyword)
        )
        navigationController.navigate(fragment)
        BookmarkLogger.sendGoGlobalSearchInCategoryLog(category!!, category!!.searchKeyword)
    }

    private fun onAllSearchClicked(view: View?) {
        val fragment = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            SearchCondition(category!!.searchKeyword)
        )
        navigationController.navigate(fragment)
        BookmarkLogger.sendGoGlobalSearchInCategoryLog(category!!, category!!.searchKeyword)
    }

    private fun onCategoriesAndBookmarksLoaded(
        listPair: Pair<BookmarkCategoryApiClient.BookmarkCategoryList, BookmarkCategoryApiClient.BookmarkList>
    ) {
        bookmarkChildCategories = listPair.first.categories
        val bookmarks = listPair.second.bookmarks
        // The count is stored before the branch, because showEmptyView and the header both depend
        // on it.
        setBookmarkTotalCount(listPair.second.totalCount)
        if (bookmarkTotalCount == 0) {
            showEmptyView()
        } else {
            addRecipeListToListView(bookmarks.entityToModel())
        }
        lastPagination = listPair.second.pagination
        // Pagination is started even for an empty result. When it has no next page, that only
        // attaches the footer.
        startPagination(lastPagination!!)
        buildCategoriesGrid(bookmarkChildCategories, headerBinding.categoryContainer)
    }

    private fun onBookmarkLoadFailed(throwable: Throwable) {
        // A failure while rows are listed leaves them in place; only an empty list switches to the
        // error view.
        if (bookmarkAdapter.count == 0) {
            showErrorView()
        }
    }

    private fun onPaginationLoadFailed(throwable: Throwable) {
        if (bookmarkAdapter.count == 0) {
            showErrorView()
        }
    }

    private fun onTier2RecipesAddFailed(throwable: Throwable) {
        ToastUtils.show(requireContext(), R.string.tier2_recipe_add_or_delete_failed)
        bookmarkAdapter.notifyDataSetChanged()
    }

    private fun onTier2RecipeRemoveFailed(throwable: Throwable) {
        ToastUtils.show(requireContext(), R.string.tier2_recipe_add_or_delete_failed)
        bookmarkAdapter.notifyDataSetChanged()
    }

    /**
     * Example: with statuses [(10, true)] and listed recipes 10 and 11, recipe 10 gets
     * isTier2Recipe = true and recipe 11 is unchanged. Only the first matching status per recipe
     * is used, and the adapter is refilled in the same order.
     */
    private fun onTier2RecipesChanged(changedStatuses: List<Tier2RecipeChangedStatus>) {
        val recipes = bookmarkAdapter.getAll()
        if (recipes.isEmpty()) return
        val updatedRecipes = mutableListOf<Bookmark>()
        recipes.forEach { bookmark ->
            val changedStatus = ListUtils.getFirst(changedStatuses) { status ->
                status.component1() == bookmark.recipe.id
            }
            if (changedStatus == null) {
                updatedRecipes.add(bookmark)
                return@forEach
            }
            bookmark.recipe.isTier2Recipe = changedStatus.isTier2Recipe
            updatedRecipes.add(bookmark)
        }
        bookmarkAdapter.clear()
        bookmarkAdapter.addAll(updatedRecipes)
        bookmarkAdapter.notifyDataSetChanged()
    }

    companion object {

        private const val ARGS_CATEGORY = "args_category"

        /**
         * This is the only place that writes ARGS_CATEGORY, which onCreate reads back.
         */
        fun newInstance(category: BookmarkCategory): BookmarkCategoriesAndRecipesFragment {
            val args = Bundle()
            args.putParcelable(ARGS_CATEGORY, category)
            val fragment = BookmarkCategoriesAndRecipesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
