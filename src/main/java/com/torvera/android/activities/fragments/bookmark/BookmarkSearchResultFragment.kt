/*
 * Shows the user's bookmarked recipes that match a keyword, within one bookmark tag or across all
 * of the user's bookmarks, as a paged list. Loading runs in two steps: moreLoad asks the search
 * API for one page of recipes, then getBookmarksFromRecipes fetches the bookmark entities for
 * those recipe ids, and addRecipeListToListView appends them. The nested ViewModel keeps the rows,
 * the total count and the last-page flag across recreation, so a restored fragment can skip its
 * first request. A subscription to the tier-2 data store rewrites each row's tier-2 flag when
 * statuses change, and Measurer tickets time the screen for the logs sent on pause, on destroy and
 * when a recipe is opened.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Space

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.api.BookmarkApiClient
import com.torvera.android.activities.api.RequestStatus
import com.torvera.android.activities.api.SearchApiClient
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeChangedStatus
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkSearchResultBinding
import com.torvera.android.activities.listeners.ListViewHolder
import com.torvera.android.activities.listeners.MoreLoadListener
import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.Recipe
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.utils.RecipeIdUtils
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater
import com.torvera.android.commons.pantry.entities.BookmarkEntity
import com.torvera.android.commons.pantry.entities.SearchResultEntity

import javax.inject.Inject

class BookmarkSearchResultFragment :
    Hilt_BookmarkSearchResultFragment(R.layout.fragment_bookmark_search_result) {

    /**
     * Holds state across fragment recreation. onSaveInstanceState fills bookmarks and onCreate
     * copies it into the new adapter. setupRecipeListView reads isLastPage to skip paging setup.
     * totalCount is the last count reported by search and is reused as the header count after a
     * restore.
     */
    class BookmarkSearchResultViewModel : ViewModel() {
        var bookmarks: ArrayList<Bookmark>? = null
        var isLastPage: Boolean = false
        var totalCount: Int = 0
    }

    private val binding: FragmentBookmarkSearchResultBinding by viewBinding<FragmentBookmarkSearchResultBinding>()

    /**
     * Assigned at the start of onCreate; the view setup and every load callback read it
     * afterwards.
     */
    lateinit var viewModel: BookmarkSearchResultViewModel
    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var torveraAccount: TorveraAccount
    @Inject
    lateinit var serverSettings: ServerSettings
    @Inject
    lateinit var tier2RecipeDataStore: Tier2RecipeDataStore
    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    /**
     * Read from the arguments in onViewCreated; a missing or empty value becomes an empty string
     * before it is used for the title, the search and the logs.
     */
    private var searchingKeyword: String? = null
    /**
     * Page of the latest load-more request; it is only reported in the leave log and does not
     * drive loading.
     */
    private var currentPage = 1

    /**
     * Created in onCreate. Every `!!` use below relies on onCreate having run first.
     */
    private var selectableBookmarkAdapter: SelectableBookmarkAdapter? = null

    /**
     * Owns the tier-2 subscriptions started here, which are disposed in onDestroy so no callback
     * reaches the fragment after that.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // For Log
    private var startTicket: Measurer.Ticket? = null
    /**
     * Restarted on every onResume and closed when a recipe is opened, so its elapsed time covers
     * the span since the last resume.
     */
    private var resumeTicket: Measurer.Ticket? = null
    /**
     * Also restarted on every onResume, then handed to the watch-time log in onPause.
     */
    private var watchTicket: Measurer.Ticket? = null
    /**
     * Last search request; sendLeaveRecipesLog reads its last loaded pagination.
     */
    private var requestStatus: RequestStatus? = null

    /**
     * The listener picks nextPage; the override records it in currentPage and requests it.
     * moreLoad's callbacks call updateState after each result or error, and updateRequestStatus
     * receives every new request.
     */
    private val moreLoadListener: MoreLoadListener = object : MoreLoadListener(1, 30) {
        override fun onLoadMore() {
            currentPage = nextPage
            moreLoad(nextPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so a recreated instance gets the same ViewModel and its saved
        // rows.
        viewModel = ViewModelProvider(this).get(BookmarkSearchResultViewModel::class.java)
        selectableBookmarkAdapter = SelectableBookmarkAdapter(requireActivity())
        // Restored rows go into the adapter before the view exists, so setupRecipeListView sees a
        // nonzero count and does not request page 1 again.
        if (viewModel.bookmarks != null) {
            selectableBookmarkAdapter!!.addAll(viewModel.bookmarks!!)
        }

        startTicket = Measurer.ticketing()

        // Statuses are delivered on the main thread because onTier2RecipeChanged rewrites the
        // adapter; the subscription lasts from onCreate to onDestroy.
        compositeDisposable.add(tier2RecipeDataStore.didChangeTier2Recipe
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { statuses: List<Tier2RecipeChangedStatus> ->
                onTier2RecipeChanged(this, statuses)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // requireArguments throws if no arguments were set; newInstance always sets them.
        searchingKeyword = requireArguments().getString(ARGS_SEARCHING_KEYWORD)
        if (TextUtils.isEmpty(searchingKeyword)) {
            searchingKeyword = ""
        }

        setupTitleBar(searchingKeyword)
        setupRecipeListView()
    }

    /**
     * Read from the arguments on each access and may be null; doSearch and moreLoad unwrap it with
     * `!!`, so this fragment must be created with a tag.
     */
    private val bookmarkTag: BookmarkTag?
        get() = requireArguments().getParcelable(ARGS_BOOKMARK_TAG)

    private val category: BookmarkCategory?
        get() = requireArguments().getParcelable(ARGS_BOOKMARK_CATEGORY)

    /**
     * Premium users get a search menu prefilled with the current keyword whose query calls
     * doSearch; every other user, including one with no cached user, gets the plain bookmark
     * action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val cachedUser: TorveraUser? = torveraAccount.cachedUser
        if (cachedUser.isPremiumUser()) {
            BookmarkSearchMenuInflater.inflate(requireContext(), menu, inflater, searchingKeyword) { query -> doSearch(query) }
        } else {
            BookmarkActionBarInflater.inflate(supportActionBar, requireContext(), serverSettings)
        }
    }

    override fun onResume() {
        super.onResume()

        // Both tickets restart on each resume, so timings cover only the current visible span.
        resumeTicket = Measurer.ticketing()
        watchTicket = Measurer.ticketing()
    }

    override fun onPause() {
        super.onPause()

        // watchTicket is always set by onResume, which runs before onPause.
        BookmarkLogger.sendWatchTime(null, category, searchingKeyword, BookmarkSearchResultFragment::class.java, watchTicket!!)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Sent before the subscriptions are disposed; it reads the adapter and the last request
        // status.
        sendLeaveRecipesLog()
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A new list is stored, so later adapter changes do not alter the saved rows.
        viewModel.bookmarks = ArrayList(selectableBookmarkAdapter!!.getAll())
    }

    /**
     * A new keyword opens a new fragment with the same tag and category rather than reloading this
     * one, then logs the search.
     */
    private fun doSearch(query: String) {
        val tag = bookmarkTag!!
        val cate = category
        val fragment = newInstance(tag, query, cate)
        navigationController.navigateFragment(fragment)
        BookmarkLogger.sendSearchPVLog(tag, cate, query, BookmarkLogger.From.BOOKMARK2_SEARCH)
    }

    /**
     * Without a cached user no request is made and the progress view stays as it is.
     */
    private fun moreLoad(page: Int) {
        val cachedUser: TorveraUser? = torveraAccount.cachedUser
        if (cachedUser != null) {
            val userId: Long = cachedUser.id.value
            val listener: SearchApiClient.OnSearchResultListener = object : SearchApiClient.OnSearchResultListener {
                override fun onSearchResult(totalCount: Int, responseEntity: SearchResultEntity?) {
                    // The count is stored and shown before anything else, so a total of 0 shows
                    // the empty result even though no recipes follow.
                    setRecipeCountText(totalCount)
                    if (totalCount == 0) {
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.containerLayout.visibility = View.VISIBLE
                        binding.bookmarkRecipeList.setEmptyView(binding.emptyResult.root)
                        return
                    }
                    // A nonzero total with no recipe list changes nothing on screen and does not
                    // call updateState.
                    if (responseEntity?.recipes == null) {
                        return
                    }
                    val recipeList: MutableList<Recipe> = ArrayList()
                    for (recipe in responseEntity.recipes) {
                        // Recipes whose conversion returns null are dropped.
                        recipe.entityToModel()?.let(recipeList::add)
                    }
                    getBookmarksFromRecipes(recipeList)
                    // Called once the bookmark request is started, not when its bookmarks arrive.
                    moreLoadListener.updateState()
                }

                override fun onError(apiError: ApiClientError) {
                    // With no rows yet, a failure replaces the progress view with the error view;
                    // with rows already shown they stay and only the listener state is updated.
                    if (selectableBookmarkAdapter!!.isEmpty) {
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.errorView.show(R.string.network_error, "myfolder/")
                    } else {
                        moreLoadListener.updateState()
                    }
                }
            }
            val tag = bookmarkTag!!
            // A tag named all searches across the user's bookmarks by user id; any other tag
            // searches within that tag's id.
            val status: RequestStatus = if (!tag.isNamedAll()) {
                SearchApiClient.searchRecipeIncludeSharedInBookmarkTagWithKeyword(
                    apiClient, tag.id, searchingKeyword, page, listener
                )
            } else {
                SearchApiClient.searchRecipeIncludeSharedInRequesterBookmarksWithKeyword(
                    apiClient, userId.toInt(), searchingKeyword, page, listener
                )
            }
            // Kept for the leave log and passed to the listener to track the request.
            requestStatus = status
            moreLoadListener.updateRequestStatus(status)
        }
    }

    /**
     * An empty keyword leaves the header's sub-title as it is.
     */
    private fun setupTitleBar(searchingKeyword: String?) {
        if (TextUtils.isEmpty(searchingKeyword)) {
            return
        }
        binding.header.setSubHeaderTitle(getString(R.string.subfolder_header_name, searchingKeyword))
    }

    private fun getBookmarksFromRecipes(recipeList: List<Recipe>?) {
        val cachedUser: TorveraUser? = torveraAccount.cachedUser
        if (cachedUser != null) {
            val userId: Long = cachedUser.id.value
            // A null or empty recipe list, or no bookmark for its recipes, shows the empty result
            // with a count of 0 while no rows are listed; rows of earlier pages stay.
            if (recipeList != null && !recipeList.isEmpty()) {
                val recipeIds: List<Int> = RecipeIdUtils.getRecipeIdList(recipeList)
                BookmarkApiClient.getBookmarksFromBookmarkTagRecipes(apiClient, userId.toInt(), recipeIds, object : BookmarkApiClient.OnBookmarksListener {
                    override fun onLoad(entityList: List<BookmarkEntity?>?, status: Int) {
                        // A status of 0 returns before any row is added; the empty view replaces
                        // the list only when no rows exist yet.
                        if (status == 0) {
                            if (selectableBookmarkAdapter!!.isEmpty) showEmptyView()
                            return
                        }
                        // Null entries are dropped before conversion to models.
                        val bookmarks: List<Bookmark> = entityList.orEmpty().filterNotNull().entityToModel()
                        addRecipeListToListView(bookmarks)
                        binding.bookmarkRecipeList.setEmptyView(binding.emptyResult.root)
                    }

                    override fun onError(apiError: BookmarkApiClient.BookmarkApiClientError?) {
                        if (selectableBookmarkAdapter!!.isEmpty) {
                            binding.progressContainerLayout.visibility = View.GONE
                            binding.errorView.show(R.string.network_error, "myfolder/")
                        } else {
                            moreLoadListener.updateState()
                        }
                    }
                })
            } else if (selectableBookmarkAdapter!!.isEmpty) {
                showEmptyView()
            }
        }
    }

    private fun setupRecipeListView() {
        // When the last page was already reached, paging is never set up, so no further page is
        // requested.
        if (!viewModel.isLastPage) {
            moreLoadListener.setup(ListViewHolder(binding.bookmarkRecipeList))
            // An empty adapter means a fresh start, so page 1 is requested; otherwise rows were
            // restored and the saved count is shown again.
            if (selectableBookmarkAdapter!!.count == 0) {
                moreLoad(1)
            } else {
                setRecipeCountText(viewModel.totalCount)
                binding.progressContainerLayout.visibility = View.GONE
                binding.containerLayout.visibility = View.VISIBLE
            }
        } else {
            binding.progressContainerLayout.visibility = View.GONE
            binding.containerLayout.visibility = View.VISIBLE
        }

        binding.bookmarkRecipeList.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val itemAtPosition = binding.bookmarkRecipeList.getItemAtPosition(position)
            // Rows that hold no Bookmark, such as the padding footer, are ignored.
            val recipe = (itemAtPosition as? Bookmark)?.recipe ?: return@OnItemClickListener
            // The tap log uses the recipe id and keyword; the same position is passed on to the
            // page-view log.
            send(
                MyFolderLog.tapRecipe(recipe.id, pvLogViewName, searchingKeyword, null, null)
            )
            openRecipeDetailFragment(recipe.id, position)
        }

        binding.bookmarkRecipeList.setAdapter(selectableBookmarkAdapter)

        binding.emptyResult.searchFromAll.setOnClickListener {
            val destination: Destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                SearchCondition(searchingKeyword)
            )
            navigationController.navigate(destination)
            BookmarkLogger.sendGoGlobalSearchLog(bookmarkTag, category, searchingKeyword)
        }

        // For a fresh fragment this shows 0 until the first search result updates it.
        setRecipeCountText(viewModel.totalCount)
        // The adapter reports heart taps through this listener, which drives the tier-2 add and
        // remove calls.
        selectableBookmarkAdapter!!.setTier2ButtonListener(tier2ButtonListener)

        // A blank footer with the height of the clip_tray_height_expanded dimension is added below
        // the last row; row clicks on it are ignored by the listener above.
        val dummySpace = Space(requireContext())
        dummySpace.minimumHeight = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
        binding.bookmarkRecipeList.addFooterView(dummySpace)
    }

    private val tier2ButtonListener: SelectableBookmarkAdapter.OnTier2ButtonListener =
        object : SelectableBookmarkAdapter.OnTier2ButtonListener {
            // Logs the tap, then adds the single recipe id. Success does nothing here; a failure
            // shows a toast and redraws the list so rows reflect the adapter's data again.
            override fun onAdded(recipeId: Long) {
                val recipeIds: MutableList<Long> = ArrayList(1)
                recipeIds.add(recipeId)
                val bookmarkTag = bookmarkTag
                val tagId = bookmarkTag?.id?.toLong()
                send(MyFolderLog.tapRecipeTabHeart(recipeId, tagId, true))

                compositeDisposable.add(tier2RecipeDataStore
                    .addTier2Recipes(recipeIds)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ }, {
                        onAddTier2Failed(this@BookmarkSearchResultFragment, it)
                    })
                )
            }

            // Same flow as onAdded for removal: log the tap, delete the id, and on failure show a
            // toast and redraw the list.
            override fun onRemoved(recipeId: Long) {
                val bookmarkTag = bookmarkTag
                val tagId = bookmarkTag?.id?.toLong()
                send(MyFolderLog.tapRecipeTabHeart(recipeId, tagId, false))

                compositeDisposable.add(tier2RecipeDataStore
                    .deleteTier2Recipe(recipeId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ }, {
                        onRemoveTier2Failed(this@BookmarkSearchResultFragment, it)
                    })
                )
            }
        }

    /**
     * Navigates first, then closes resumeTicket, so the logged elapsed time runs from the last
     * onResume to this tap, along with the row position and the total count.
     */
    private fun openRecipeDetailFragment(recipeId: Long, position: Int) {
        val destination: Destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        navigationController.navigate(destination)
        resumeTicket!!.close()
        val tag = bookmarkTag
        val keyword = searchingKeyword
        BookmarkLogger.sendRecipePVLog(
            tag, keyword, recipeId, position, viewModel.totalCount, BookmarkLogger.LayoutType.LIST, resumeTicket!!.elapsedTime, BookmarkLogger.From.BOOKMARK2_SEARCH
        )
    }

    /**
     * Clears any rows and sets the count to 0 before showing the empty result; a later load can
     * add rows again.
     */
    private fun showEmptyView() {
        setRecipeCountText(0)
        selectableBookmarkAdapter!!.clear()
        binding.bookmarkRecipeList.setEmptyView(binding.emptyResult.root)
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
    }

    /**
     * Appends and redraws, then marks the last page once the adapter's count equals the total. For
     * example, with a total of 45, a first batch of 30 rows leaves the count at 30, and a second
     * batch of 15 reaches 45 and sets isLastPage.
     */
    private fun addRecipeListToListView(recipes: List<Bookmark>) {
        for (bookmark in recipes) {
            selectableBookmarkAdapter!!.add(bookmark)
        }

        selectableBookmarkAdapter!!.notifyDataSetChanged()
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
        if (viewModel.totalCount == selectableBookmarkAdapter!!.count) {
            viewModel.isLastPage = true
        }
    }

    /**
     * Stored in the ViewModel so a recreated fragment can show the same count without a new
     * request.
     */
    private fun setRecipeCountText(totalCount: Int) {
        viewModel.totalCount = totalCount
        binding.header.setCount(totalCount)
    }

    /**
     * Each value stays -1 when its source is missing. prevPage is the pagination's last-link page
     * or 1, pageSize is the pagination's totalCount, and lastPage is the adapter's row count.
     */
    private fun sendLeaveRecipesLog() {
        var lastPage = -1
        var pageSize = -1
        var prevPage = -1
        if (requestStatus != null) {
            if (requestStatus!!.lastLoadedPagination != null) {
                val pagination: Pagination = requestStatus!!.lastLoadedPagination
                // Falls back to page 1 when the pagination has no last link
                prevPage = pagination.lastLink?.page ?: 1
                pageSize = pagination.totalCount
            }
        }
        if (selectableBookmarkAdapter != null) {
            lastPage = selectableBookmarkAdapter!!.count
        }
        // startTicket is set in onCreate, so its elapsed time spans the whole fragment lifetime.
        startTicket!!.close()
        BookmarkLogger.sendLeaveRecipesInSearchLog(
            bookmarkTag, category, lastPage, currentPage, pageSize, prevPage, BookmarkLogger.LayoutType.LIST, startTicket!!.elapsedTime
        )
    }

    companion object {
        private const val ARGS_BOOKMARK_TAG = "args_bookmark_tag"
        private const val ARGS_BOOKMARK_CATEGORY = "args_bookmark_category"
        private const val ARGS_SEARCHING_KEYWORD = "args_searching_keyword"

        /**
         * Builds the arguments this fragment reads: the tag, an optional category (null when
         * omitted) and the keyword.
         */
        fun newInstance(bookmarkTag: BookmarkTag, searchingKeyword: String, category: BookmarkCategory? = null): BookmarkSearchResultFragment {
            val args = Bundle()
            args.putParcelable(ARGS_BOOKMARK_TAG, bookmarkTag)
            args.putParcelable(ARGS_BOOKMARK_CATEGORY, category)
            args.putString(ARGS_SEARCHING_KEYWORD, searchingKeyword)
            val fragment = BookmarkSearchResultFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        private fun onAddTier2Failed(fragment: BookmarkSearchResultFragment, throwable: Throwable) {
            ToastUtils.show(fragment.requireContext(), R.string.tier2_recipe_add_or_delete_failed)
            fragment.selectableBookmarkAdapter!!.notifyDataSetChanged()
        }

        @JvmStatic
        private fun onRemoveTier2Failed(fragment: BookmarkSearchResultFragment, throwable: Throwable) {
            ToastUtils.show(fragment.requireContext(), R.string.tier2_recipe_add_or_delete_failed)
            fragment.selectableBookmarkAdapter!!.notifyDataSetChanged()
        }

        @JvmStatic
        private fun matchesRecipe(existing: Bookmark, changed: Tier2RecipeChangedStatus): Boolean {
            val (recipeId) = changed
            return recipeId == existing.recipe.id
        }

        @JvmStatic
        private fun onTier2RecipeChanged(fragment: BookmarkSearchResultFragment, tier2RecipeChangedStatuses: List<Tier2RecipeChangedStatus>) {
            val tier2bookmarks: List<Bookmark> = fragment.selectableBookmarkAdapter!!.getAll()
            if (tier2bookmarks.isEmpty()) {
                // no bookmarks remained
                return
            }

            val updated: MutableList<Bookmark> = ArrayList()
            for (item in tier2bookmarks) {
                val changed = ListUtils.getFirst(tier2RecipeChangedStatuses) { c -> matchesRecipe(item, c) }

                if (changed == null) {
                    // Not target
                    updated.add(item)
                    continue
                }
                item.recipe.isTier2Recipe = changed.isTier2Recipe
                updated.add(item)
            }
            fragment.selectableBookmarkAdapter!!.clear()
            fragment.selectableBookmarkAdapter!!.addAll(updated)
            fragment.selectableBookmarkAdapter!!.notifyDataSetChanged()
        }
    }
}
