/*
 * Shows the user's bookmarked recipes as a paged list with a header, and lets the user select
 * items to move to another bookmark tag or delete them. Pages come from BookmarkApiClient through
 * moreLoad, which moreLoadListener calls as the list scrolls. Results are appended to
 * selectableBookmarkAdapter, while the ViewModel keeps the loaded list, total count and last-page
 * flag across recreation. The header zips the user's bookmark tags with the latest tier2 recipes,
 * and a tier2 change stream rewrites the flags of recipes already listed. displayMode decides
 * whether a tap opens a recipe or selects it, and timing tickets started in onCreate and onResume
 * feed the page-view and leave logs.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkApiClient
import com.torvera.android.activities.api.BookmarkTagApiClient
import com.torvera.android.activities.api.RequestStatus
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.datastore.tier2recipes.LatestTier2RecipesPage
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.fragments.bookmark.SelectableBookmarkAdapter.BookmarkRecipesHeaderContent
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkRecipesBinding
import com.torvera.android.activities.listeners.ListViewHolder
import com.torvera.android.activities.listeners.MoreLoadListener
import com.torvera.android.activities.loaders.DeleteBookmarksTask
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.commons.pantry.entities.BookmarkEntity
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class BookmarkRecipesFragment : Hilt_BookmarkRecipesFragment(R.layout.fragment_bookmark_recipes) {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var tier2RecipeDataStore: Tier2RecipeDataStore

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    /**
     * Status of the latest page request made by moreLoad. It is handed to moreLoadListener and
     * read by sendLeaveRecipesLog for pagination figures. It stays null until the first request
     * and is set back to null when a tag modification event clears the list.
     */
    private var requestStatus: RequestStatus? = null

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment reaches STARTED. onMoveToTagButtonClicked launches it, and
     * bookmarkTagSelectedCallback receives the result.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<BookmarkTagSelectionActivity.BookmarkTagSelectionInput>

    private lateinit var viewModel: BookmarkRecipesViewModel

    private val binding: FragmentBookmarkRecipesBinding by viewBinding()

    /**
     * startTicket times from onCreate to onDestroy for the leave log. resumeTicket times from the
     * latest onResume to a recipe tap for the page-view log.
     */
    private lateinit var startTicket: Measurer.Ticket
    private lateinit var resumeTicket: Measurer.Ticket

    private val bookmarkTag: BookmarkTag
        get() {
            // Throws IllegalStateException when the fragment was built without an
            // args_bookmark_tag Parcelable; newInstance supplies it.
            return checkNotNull(arguments?.getParcelable<BookmarkTag>("args_bookmark_tag"))
        }

    /**
     * Every Rx subscription made here is added to this container. It is disposed only in
     * onDestroy, so subscriptions keep running after onDestroyView.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val loadingDialogHelper = LoadingDialogHelper()

    internal lateinit var selectableBookmarkAdapter: SelectableBookmarkAdapter

    /**
     * Starts in VIEW. onPause and onResume both force it back to VIEW, so arrange mode is dropped
     * whenever the screen is left.
     */
    private var displayMode: DisplayMode = DisplayMode.VIEW

    /**
     * Footer added by the latest setupRecipeListView call. It is kept so that a repeated setup can
     * remove it before adding a new one.
     */
    private var footerSpace: Space? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel outlives configuration changes, so bookmarks saved in onSaveInstanceState
        // are put back into the fresh adapter here. On a first start bookmarks is null and the
        // adapter stays empty.
        viewModel = ViewModelProvider(this)[BookmarkRecipesViewModel::class.java]
        selectableBookmarkAdapter = SelectableBookmarkAdapter(requireContext())
        viewModel.bookmarks?.let { selectableBookmarkAdapter.addAll(it) }

        startTicket = Measurer.ticketing()

        // On each tier2 change, isTier2Recipe is copied onto listed recipes whose id matches a
        // changed status, then the adapter is refilled and the header rebuilt. The recipes are
        // mutated in place, so the map returns the same Bookmark instances, and unmatched ones
        // pass through unchanged. Example: statuses for recipes 5 and 9, with a list holding 5 and
        // 7, update only recipe 5.
        val disposable = tier2RecipeDataStore.didChangeTier2Recipe
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = { changedStatuses ->
                    val currentBookmarks = selectableBookmarkAdapter.getAll()
                    if (currentBookmarks.isNullOrEmpty()) {
                        // Nothing is loaded yet, so there is nothing to update.
                        return@subscribeBy
                    }
                    val newBookmarks = currentBookmarks.map {
                        val status =
                            changedStatuses.firstOrNull { status -> status.recipeId == it.recipe.id }
                        status?.let { status ->
                            it.recipe.isTier2Recipe = status.isTier2Recipe
                            it
                        } ?: it
                    }
                    selectableBookmarkAdapter.clear()
                    selectableBookmarkAdapter.addAll(newBookmarks)
                    selectableBookmarkAdapter.notifyDataSetChanged()
                    setupHeaderContents()
                }
            )
        compositeDisposable.add(disposable)

        activityResultLauncher = registerForActivityResult(
            BookmarkTagSelectionActivity.createActivityResultContract(),
            ::bookmarkTagSelectedCallback
        )
    }

    /**
     * A non-null tag shows the association success toast naming that tag and clears the current
     * selection. A null result shows the failure toast and leaves the selection as it is.
     */
    private fun bookmarkTagSelectedCallback(selectedBookmarkTag: BookmarkTag?) {
        if (selectedBookmarkTag != null) {
            val successfulText = requireContext().getString(
                R.string.create_new_bookmark_tag_association_success,
                selectedBookmarkTag.name
            )
            ToastUtils.show(requireContext(), successfulText)
            selectableBookmarkAdapter.deselectAllBookmarks()
        } else {
            ToastUtils.show(requireContext(), R.string.create_new_bookmark_tag_association_failure)
        }
    }

    /**
     * Calls moreLoad with the listener's nextPage whenever it asks for more. It is attached to the
     * list only while the ViewModel reports that more pages remain.
     */
    private val moreLoadListener: MoreLoadListener =
        object : MoreLoadListener(1, 30) {
            override fun onLoadMore() {
                moreLoad(nextPage)
            }
        }

    /**
     * Sends the leave log using what was loaded over the fragment's whole lifetime, then stops all
     * Rx work.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendLeaveRecipesLog()
        compositeDisposable.dispose()
    }

    /**
     * Pairs with bus.register in onViewCreated, so bus events arrive only while a view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bus.unregister(this)
    }

    /**
     * Resets paging after a bookmark tag change. It clears the list, the last-page flag and
     * requestStatus, and rewinds the listener to page 0.
     */
    @Subscribe
    fun onModifyBookmarkTag(event: ModifyBookmarkTagEvent) {
        viewModel.isLastPage = false
        selectableBookmarkAdapter.clear()
        moreLoadListener.setPage(0)
        requestStatus = null
    }

    /**
     * Survives configuration changes. bookmarks is written only in onSaveInstanceState and read in
     * onCreate, while isLastPage and totalCount are updated as pages load or the list is reset.
     */
    class BookmarkRecipesViewModel : ViewModel() {
        var bookmarks: List<Bookmark>? = null
        var isLastPage: Boolean = false
        var totalCount: Int = 0
    }

    override fun onPause() {
        super.onPause()
        setDisplayMode(DisplayMode.VIEW)
    }

    /**
     * Returning to the screen drops arrange mode and restarts the timer that the recipe page-view
     * log reports.
     */
    override fun onResume() {
        super.onResume()

        setDisplayMode(DisplayMode.VIEW)

        resumeTicket = Measurer.ticketing()
    }

    /**
     * Copies the adapter contents into the ViewModel so that a recreated fragment can refill its
     * adapter without reloading.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.bookmarks = ArrayList(selectableBookmarkAdapter.getAll())
    }

    /**
     * Registers for bus events, then wires the error view, the list and the header.
     * setupRecipeListView may start the first page request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bus.register(this)
        setupErrorView()
        setupRecipeListView()
        setupHeaderContents()
    }

    /**
     * Used when the server reports a total of 0 and when a delete leaves the list empty. The edit
     * button and divider are hidden because there is nothing to arrange.
     */
    internal fun showEmptyView() {
        setTotalCount(0)
        selectableBookmarkAdapter.clear()

        binding.emptyAll.root.visibility = View.VISIBLE

        binding.editButtonContainer.visibility = View.GONE
        binding.dividerVertical.visibility = View.GONE
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
    }

    private fun setTotalCount(totalCount: Int) {
        viewModel.totalCount = totalCount
    }

    /**
     * Requests one page of the cached user's bookmarks and does nothing when no user is cached. On
     * error, an empty list switches to the error view; otherwise the listener is just updated. On
     * success, a total of 0 shows the empty view, and any other total appends the non-null
     * entities converted to models. The returned status is also handed to moreLoadListener.
     */
    private fun moreLoad(page: Int) {
        val me: TorveraUser? = torveraAccount.cachedUser
        me?.let {
            requestStatus = BookmarkApiClient.getAllBookmarkedRecipe(
                apiClient,
                me.id.value.toInt(),
                page,
                false,
                object : BookmarkApiClient.OnBookmarksListener {
                    override fun onError(clientError: BookmarkApiClient.BookmarkApiClientError?) {
                        when {
                            selectableBookmarkAdapter.isEmpty -> showErrorView()
                            else -> moreLoadListener.updateState()
                        }
                    }

                    override fun onLoad(bookmarks: List<BookmarkEntity?>?, totalCount: Int) {
                        this@BookmarkRecipesFragment.setTotalCount(totalCount)
                        when (totalCount) {
                            0 -> showEmptyView()
                            else -> addRecipeListToListView(
                                bookmarks.orEmpty().filterNotNull().map { bookmark ->
                                    bookmark.entityToModel()
                                }
                            )
                        }
                        moreLoadListener.updateState()
                    }
                }
            )
            moreLoadListener.updateRequestStatus(requestStatus)
        }
    }

    /**
     * Switches from the progress, empty or error state to the list with its edit controls.
     */
    private fun showContainer() {
        binding.emptyAll.root.visibility = View.GONE
        binding.editButtonContainer.visibility = View.VISIBLE
        binding.dividerVertical.visibility = View.VISIBLE
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE

        binding.errorView.hide()
    }

    private fun showErrorView() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.errorView.show(R.string.network_error, "myfolder/")
    }

    /**
     * Appends a page and sets the last-page flag once the adapter holds exactly totalCount items.
     * Example: with a total of 45, 30 loaded leaves paging on, and 15 more make 45 and set
     * isLastPage.
     */
    private fun addRecipeListToListView(bookmarks: List<Bookmark>) {
        bookmarks.forEach { bookmark ->
            selectableBookmarkAdapter.add(bookmark)
        }
        selectableBookmarkAdapter.notifyDataSetChanged()
        showContainer()

        if (viewModel.totalCount == selectableBookmarkAdapter.count) {
            viewModel.isLastPage = true
        }
    }

    /**
     * The error view's reload also runs this. Paging is attached only while more pages remain: an
     * empty adapter starts loading page 1, and a restored adapter is shown at once. Every call
     * re-registers all adapter and button listeners, replaces the footer, and applies header texts
     * taken from the bookmarkTag argument.
     */
    private fun setupRecipeListView() {
        if (!viewModel.isLastPage) {
            moreLoadListener.setup(ListViewHolder(binding.bookmarkRecipeList))

            if (selectableBookmarkAdapter.count == 0) {
                moreLoad(1)
            } else {
                binding.progressContainerLayout.visibility = View.GONE
                binding.containerLayout.visibility = View.VISIBLE
            }
        } else {
            binding.progressContainerLayout.visibility = View.GONE
            binding.containerLayout.visibility = View.VISIBLE
        }
        selectableBookmarkAdapter.setOnRepertoireHeaderClickListener {
            send(MyFolderLog.tapRecipeTabCarouselRepertoire())
            navigationController.navigate(appDestinationFactory.createRepertoireListFragment())
        }
        selectableBookmarkAdapter.setOnTagCarouselItemClickListener { tagId -> tagId?.let { onTagCarouselItemClicked(it) } }
        selectableBookmarkAdapter.setOnTagCarouselMoreClickListener {
            send(MyFolderLog.tapRecipeTabCarouselSeeAll())
            (parentFragment as? BookmarkFragment)?.moveToTagsTab()
        }
        // In VIEW a tap logs the event and opens the recipe detail. In ARRANGE it only selects the
        // bookmark.
        selectableBookmarkAdapter.setOnRecipeItemClickListener { bookmark, position ->
            when (displayMode) {
                DisplayMode.VIEW -> {
                    send(
                        MyFolderLog.tapRecipe(
                            bookmark.recipe.id,
                            pvLogViewName,
                            null,
                            null,
                            null
                        )
                    )
                    openRecipeDetailFragment(bookmark.recipe.id, position)
                }
                DisplayMode.ARRANGE -> selectableBookmarkAdapter.selectBookmark(bookmark)
            }
        }
        // Dims the move and delete buttons to 0.3 alpha when nothing is selected and restores 1.0
        // otherwise. The buttons stay clickable, and their handlers show a please-select toast for
        // an empty selection.
        selectableBookmarkAdapter.setDataSetChangedListener(object :
                SelectableBookmarkAdapter.OnDataSetChangedListener {
                override fun onChanged() {
                    if (selectableBookmarkAdapter.selectedBookmarkSet.isNotEmpty()) {
                        binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.alpha =
                            1.0f
                        binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.alpha =
                            1.0f
                    } else {
                        binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.alpha =
                            0.3f
                        binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.alpha =
                            0.3f
                    }
                }
            })
        binding.bookmarkRecipeList.adapter = selectableBookmarkAdapter
        binding.headerWithButton.setSubHeaderTitle(bookmarkTag.name)
        binding.headerWithButton.setBottomDividerVisibility(View.GONE)
        binding.headerWithButton.setCountVisibility(View.GONE)
        binding.headerWithButton.setButtonText(requireContext().getString(R.string.arrange_bookmark_tag))
        binding.headerWithButton.setButtonVisibility(View.VISIBLE)
        binding.buttonClickOverlay.setOnClickListener { onArrangeButtonClicked(it) }
        binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagButton.setOnClickListener {
            onMoveToTagButtonClicked(it)
        }
        binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagButton.setOnClickListener {
            onDeleteButtonClicked(it)
        }
        setTotalCount(viewModel.totalCount)
        // Heart taps log the change with the current tag id, then add or delete the recipe through
        // tier2RecipeDataStore. On failure a toast appears and the adapter is redrawn from its
        // data. Success needs no action here.
        selectableBookmarkAdapter.setTier2ButtonListener(
            object : SelectableBookmarkAdapter.OnTier2ButtonListener {
                override fun onAdded(recipeId: Long) {
                    send(
                        MyFolderLog.tapRecipeTabHeart(
                            recipeId,
                            bookmarkTag.id.toLong(),
                            true
                        )
                    )
                    tier2RecipeDataStore.addTier2Recipes(listOf(recipeId))
                        .subscribeOnIO()
                        .observeOnUI()
                        .subscribeBy(
                            onError = {
                                ToastUtils.show(requireContext(), R.string.tier2_recipe_add_or_delete_failed)
                                selectableBookmarkAdapter.notifyDataSetChanged()
                            },
                            onComplete = {
                            }
                        ).addTo(compositeDisposable)
                }

                override fun onRemoved(recipeId: Long) {
                    send(
                        MyFolderLog.tapRecipeTabHeart(
                            recipeId,
                            bookmarkTag.id.toLong(),
                            false
                        )
                    )
                    tier2RecipeDataStore.deleteTier2Recipe(recipeId)
                        .subscribeOnIO()
                        .observeOnUI()
                        .subscribeBy(
                            onError = {
                                ToastUtils.show(requireContext(), R.string.tier2_recipe_add_or_delete_failed)
                                selectableBookmarkAdapter.notifyDataSetChanged()
                            },
                            onComplete = {
                            }
                        ).addTo(compositeDisposable)
                }
            }
        )

        // Removing the previous footer first keeps repeated setups from stacking spaces. The new
        // space leaves clip_tray_height_expanded of room below the last item.
        footerSpace?.let { binding.bookmarkRecipeList.removeFooterView(it) }
        val footerSpaceView = Space(requireContext()).apply {
            val height = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
            minimumHeight = height
        }
        binding.bookmarkRecipeList.addFooterView(footerSpaceView)
        footerSpace = footerSpaceView
    }

    /**
     * Logs the folder tap and opens that tag's own view.
     */
    private fun onTagCarouselItemClicked(bookmarkTagId: Int) {
        send(MyFolderLog.tapRecipeTabCarouselFolder(bookmarkTagId.toLong()))
        navigationController.navigateFragment(BookmarkTagViewFragment.newInstance(bookmarkTagId))
    }

    /**
     * Needs a cached user; without one the header is left as it is. The first emission of the tag
     * list is zipped with the latest tier2 recipes, so both must succeed. Any error is only logged
     * at debug level, and the header stays unchanged.
     */
    private fun setupHeaderContents() {
        val user: TorveraUser = torveraAccount.cachedUser ?: return
        Singles.zip(
            BookmarkTagApiClient.getBookmarkTagList(
                apiClient,
                user.id.value.toInt()
            ).firstOrError(),
            tier2RecipeDataStore.getLatestTier2Recipes(null, 1)
        ) { bookmarkTags, tier2Recipe: LatestTier2RecipesPage ->
            val imageUri =
                tier2Recipe.tier2Recipes.firstOrNull()?.recipe?.tofuImageParams?.let {
                    tofuImageFactory.create(
                        it,
                        TofuSize.Custom("200x200c")
                    ).getUri().toString()
                }
            // Only tags that hold at least one recipe can appear in the carousel.
            val bookmarkTagWithRecipeList = bookmarkTags.filter { it.recipeCount > 0 }

            // Up to four folders holding recipes go into the carousel; without any, only the repertoire is shown
            if (bookmarkTagWithRecipeList.isEmpty()) {
                BookmarkRecipesHeaderContent.Repertoire(
                    imageUri
                )
            } else {
                val headerCarousel = bookmarkTagWithRecipeList.map {
                    BookmarkRecipesHeaderContent.BookmarkTagsCarousel.BookmarkTag(
                        it.id,
                        it.name,
                        it.thumbnailImageUrl,
                        it.recipeCount
                    )
                }.take(4)
                // Example: six tags with recipes show four and set hasMoreContents. Exactly four
                // tags show all four and leave it false.
                val hasMoreContents =
                    bookmarkTagWithRecipeList.size > 4
                BookmarkRecipesHeaderContent.BookmarkTagsCarousel(
                    imageUri,
                    headerCarousel,
                    hasMoreContents
                )
            }
        }
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = {
                    selectableBookmarkAdapter.setHeaderContent(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Retrying from the error view reruns the whole list setup, not just the failed page.
     */
    private fun reloadRecipeList() {
        setupRecipeListView()
    }

    private fun setupErrorView() {
        binding.errorView.setReloadableListener { reloadRecipeList() }
    }

    /**
     * Navigates first, then closes resumeTicket so that the page-view log carries the time since
     * the last onResume. The log also includes the tapped position and the tag argument's recipe
     * count.
     */
    private fun openRecipeDetailFragment(recipeId: Long, position: Int) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(recipeId)
        )

        resumeTicket.close()
        BookmarkLogger.sendRecipePVLog(
            bookmarkTag,
            null,
            recipeId,
            position,
            bookmarkTag.recipeCount,
            BookmarkLogger.LayoutType.LIST,
            resumeTicket.elapsedTime,
            BookmarkLogger.From.BOOKMARK2_RECIPE_TAB
        )
    }

    /**
     * VIEW hides the checkboxes and shows the normal header. ARRANGE shows the checkboxes and
     * swaps in the title bar with the move and delete buttons.
     */
    private fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
        when (mode) {
            DisplayMode.VIEW -> {
                selectableBookmarkAdapter.hideCheckBox()
                binding.headerWithButton.visibility = View.VISIBLE
                binding.fragmentBookmarkTagViewTitleBarArrange.root.visibility = View.GONE
            }
            DisplayMode.ARRANGE -> {
                selectableBookmarkAdapter.showCheckBox()
                binding.headerWithButton.visibility = View.GONE
                binding.fragmentBookmarkTagViewTitleBarArrange.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Counts default to -1 when no page request has been made or its pagination lacks the value.
     * watchedPageCount is the listener's nextPage minus one, so nextPage 3 gives 2. startTicket,
     * opened in onCreate, gives the time spent in the fragment.
     */
    private fun sendLeaveRecipesLog() {
        var totalRecipeCount = -1
        var lastPage = -1
        requestStatus?.lastLoadedPagination?.let { pagination ->
            pagination.lastLink?.let { pagenationLink ->
                lastPage = pagenationLink.page
            }
            totalRecipeCount = pagination.totalCount
        }

        val watchedRecipeCount = selectableBookmarkAdapter.getAll().size
        val watchedPageCount = moreLoadListener.nextPage - 1

        startTicket.close()
        BookmarkLogger.sendLeaveRecipesInRecipeTabLog(
            bookmarkTag,
            watchedRecipeCount,
            watchedPageCount,
            totalRecipeCount,
            lastPage,
            BookmarkLogger.LayoutType.LIST,
            startTicket.elapsedTime
        )
    }

    companion object {
        private const val TAG = "BookmarkRecipesFragment"

        enum class DisplayMode {
            VIEW,
            ARRANGE
        }

        /**
         * Sets the args_bookmark_tag argument that the bookmarkTag getter requires.
         */
        fun newInstance(bookmarkTag: BookmarkTag): BookmarkRecipesFragment {
            return BookmarkRecipesFragment().apply {
                arguments = bundleOf(
                    "args_bookmark_tag" to bookmarkTag
                )
            }
        }

        /**
         * The handlers are declared as extensions inside the companion, and they reach the
         * fragment's private members through their receiver. Only a yes result deletes anything. A
         * loading dialog covers the request, and on success the currently selected bookmarks are
         * removed from the adapter, falling back to the empty view when none remain.
         */
        private fun BookmarkRecipesFragment.onDeleteConfirmed(recipes: List<Bookmark>, result: Bundle?) {
            if (ConfirmDialog.isResultYes(result)) {
                loadingDialogHelper.show(requireActivity(), this@onDeleteConfirmed)
                DeleteBookmarksTask(
                    apiClient,
                    recipes,
                    object : DeleteBookmarksTask.OnDeleteListener {
                        override fun onFailure() {
                            loadingDialogHelper.dismiss()
                            ToastUtils.show(requireContext(), R.string.delete_bookmarked_recipes_failed)
                        }

                        override fun onSuccess() {
                            loadingDialogHelper.dismiss()
                            ToastUtils.show(requireContext(), R.string.delete_bookmarked_recipes_succeeded)
                            selectableBookmarkAdapter.removeSelectedBookmarks()

                            if (selectableBookmarkAdapter.count == 0) {
                                showEmptyView()
                            }
                        }
                    }
                ).execute(torveraAccount.cachedUser)
            }
        }

        /**
         * Snapshots the selection at tap time, and the confirm dialog passes that snapshot to the
         * delete task. An empty selection only shows a toast.
         */
        private fun BookmarkRecipesFragment.onDeleteButtonClicked(v: View) {
            val selectedBookmarks =
                selectableBookmarkAdapter.selectedBookmarkSet.toList()
            if (selectedBookmarks.isEmpty()) {
                ToastUtils.show(requireContext(), R.string.please_select_recipe)
                return
            }

            DialogBuilder(requireContext(), ConfirmDialog())
                .setTitle(R.string.delete_bookmark_recipe)
                .setMessage(requireContext().getString(R.string.confirm_delete_recipe_in_bookmark))
                .setPositiveButtonText(R.string.delete)
                .setNegativeButtonText(R.string.cancel)
                .setOnClickListener { result -> onDeleteConfirmed(selectedBookmarks, result) }
                .build()
                .show(navigationController.fragmentManager, TAG)
        }

        /**
         * Users without a communication means get the registration dialog instead, shown only when
         * the factory returns one. Otherwise a non-empty selection is copied into an ArrayList and
         * sent to the tag selection activity, whose result lands in bookmarkTagSelectedCallback.
         */
        private fun BookmarkRecipesFragment.onMoveToTagButtonClicked(v: View) {
            if (torveraAccount.cachedUser.hasCommunicationMeans()) {
                val selectedBookmarks =
                    selectableBookmarkAdapter.selectedBookmarkSet.toList()
                if (selectedBookmarks.isEmpty()) {
                    ToastUtils.show(requireContext(), R.string.please_select_recipe)
                    return
                }

                activityResultLauncher.launch(
                    BookmarkTagSelectionActivity.BookmarkTagSelectionInput(
                        getString(R.string.select_bookmark_tag),
                        BookmarkTag(-99),
                        ArrayList(selectedBookmarks)
                    )
                )
            } else {
                val dialog: DialogFragment? = registrationDialogFactory.createDialog(
                    requireContext(),
                    torveraAccount,
                    RegistrationDialogFactory.Reason.CLIPPED_RECIPE_CATEGORY_AND_FOLDER
                )
                dialog?.show(navigationController.fragmentManager, RegistrationDialogFactory.TAG)
            }
        }

        /**
         * Toggles between VIEW and ARRANGE.
         */
        private fun BookmarkRecipesFragment.onArrangeButtonClicked(v: View) {
            when {
                displayMode == DisplayMode.VIEW -> {
                    setDisplayMode(DisplayMode.ARRANGE)
                }
                displayMode == DisplayMode.ARRANGE -> {
                    setDisplayMode(DisplayMode.VIEW)
                }
            }
        }
    }
}
