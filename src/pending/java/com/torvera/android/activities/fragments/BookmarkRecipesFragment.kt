/*
 * Shows the recipes bookmarked under one tag as a paged list, with a header above it that is
 * either a tag carousel or a repertoire banner, and an edit mode for moving or deleting the
 * selected bookmarks. onCreate builds the adapter and refills it from the ViewModel, then
 * subscribes to Tier2 status changes. onViewCreated wires the views and, when nothing is cached,
 * loads page 1 through moreLoad, which appends each page to the adapter. The adapter, the
 * ViewModel, requestStatus and moreLoadListener are the state shared between these paths.
 * onDestroy sends a leave log built from that state and then disposes every Rx subscription.
 */
package com.torvera.android.activities.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.helpers.AppHelper
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkApiClient
import com.torvera.android.activities.api.BookmarkTagListObservable
import com.torvera.android.activities.api.RequestStatus
import com.torvera.android.activities.datasource.bookmark.Bookmark
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkRecipesBinding
import com.torvera.android.activities.listeners.ListViewHolder
import com.torvera.android.activities.listeners.MoreLoadListener
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.navigation.PageType
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.logs.BookmarkLog
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.views.BookmarkTagsCarouselAdapter
import com.torvera.android.activities.views.SelectableBookmarkAdapter
import com.torvera.android.activities.viper.recipedetail.RecipeDetailFragment
import com.torvera.android.commons.pantry.entities.BookmarkEntity
import com.squareup.otto.Subscribe
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Injection happens in onAttach, so the lateinit injected fields can be used from onCreate onward.
 */
class BookmarkRecipesFragment : TorveraBaseFragment() {

    companion object {
        val TAG = BookmarkRecipesFragment::class.java.simpleName

        /**
         * VIEW opens a recipe when its row is tapped. EDIT shows checkboxes, and a tap selects the
         * row instead.
         */
        enum class DisplayMode {
            VIEW, EDIT
        }
    }

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var tier2RecipeDataSource: Tier2RecipeDataSource

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    private lateinit var binding: FragmentBookmarkRecipesBinding
    private lateinit var viewModel: BookmarkRecipesViewModel

    private lateinit var selectableBookmarkAdapter: SelectableBookmarkAdapter

    /**
     * Read from the arguments on every access. checkNotNull throws IllegalStateException when
     * "args_bookmark_tag" is missing or null.
     */
    val bookmarkTag: BookmarkTag
        get() = checkNotNull(arguments?.getParcelable<BookmarkTag>("args_bookmark_tag"))
    /**
     * Starts as VIEW and is forced back to VIEW in both onPause and onResume, so edit mode never
     * outlives a pause.
     */
    private var displayMode = DisplayMode.VIEW

    private val loadingDialogHelper = LoadingDialogHelper()
    private lateinit var activityResultLauncher: ActivityResultLauncher<BookmarkTagSelectionActivity.BookmarkTagSelectionInput>
    /**
     * Holds the handle of the most recent page request. onDestroy reads its pagination for the
     * leave log, and onModifyBookmarkTag resets it to null.
     */
    private var requestStatus: RequestStatus? = null
    /**
     * Built with the arguments 1 and 30. When the list asks for more rows, it calls moreLoad with
     * the listener's own nextPage.
     */
    private val moreLoadListener = object : MoreLoadListener(1, 30) {
        override fun onLoadMore() {
            moreLoad(nextPage)
        }
    }
    /**
     * Owns the Tier2-change and header subscriptions, and is disposed at the end of onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set in onResume and closed when a recipe is opened in VIEW mode. Its elapsed time feeds the
     * recipe page-view log.
     */
    private lateinit var resumeTicket: Measurer.Ticket

    /**
     * Created in onCreate and closed in onDestroy, so the leave log reports how long the fragment
     * was alive.
     */
    private lateinit var startTicket: Measurer.Ticket

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the injected fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel is scoped to this fragment, so bookmarks, totalCount and isLastPage
        // survive recreation, for example a rotation.
        viewModel = ViewModelProvider(this).get(BookmarkRecipesViewModel::class.java)

        // setup data model
        selectableBookmarkAdapter = SelectableBookmarkAdapter(requireContext())
        // Restores the bookmarks saved in onSaveInstanceState. A non-empty adapter then makes
        // setupRecipeListView show the list at once instead of loading page 1 again.
        viewModel.bookmarks?.let {
            selectableBookmarkAdapter.addAll(it)
        }
        startTicket = Measurer.ticketing()

        // Depending on Tier2Recipe updates, update associated content in selectableBookmarkAdapter
        AppHelper.observeOnUI(AppHelper.subscribeOnIO(tier2RecipeDataSource.didChangeTier2Recipe)).subscribeBy(onError = { }, onNext = { changedStatuses ->
            val all = selectableBookmarkAdapter.all
            if (all.isNotEmpty()) {
                // The map mutates each bookmark's recipe in place and returns the same objects.
                // Bookmarks without a matching recipeId keep their old isTier2Recipe value.
                val bookmarks = all.map {
                    val changedStatus = changedStatuses.find { changesStatus -> changesStatus.recipeId == it.recipe.id }
                    changedStatus?.let { status -> it.recipe.isTier2Recipe = status.isTier2Recipe }
                    it
                }
                // The list is cleared and refilled with the same items so the adapter redraws the
                // changed Tier2 flags.
                selectableBookmarkAdapter.clear()
                selectableBookmarkAdapter.addAll(bookmarks)
                selectableBookmarkAdapter.notifyDataSetChanged()

                // The header is fetched again because its banner image comes from the latest Tier2
                // recipe.
                setupHeaderContents()
            }
        }).addTo(compositeDisposable)

        // Activity result launchers must be registered before the fragment reaches STARTED, so
        // this is done in onCreate. A non-null result means the selected bookmarks were moved to
        // that tag, and a null result shows the failure toast.
        activityResultLauncher = registerForActivityResult(
            BookmarkTagSelectionActivity.createActivityResultContract()
        ) { result: BookmarkTag? ->
            if (result != null) {
                val message = requireContext().getString(
                    R.string.create_new_bookmark_tag_association_success,
                    result.name
                )
                // The success message is formatted with the target tag's name, and the checkboxes
                // are then cleared.
                ToastUtils.show(requireContext(), message)

                // reset checkbox states
                selectableBookmarkAdapter.deselectAllBookmarks()
            } else {
                ToastUtils.show(requireContext(), R.string.create_new_bookmark_tag_association_failure)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, and bound separately through the generated binding class.
        val root = inflater.inflate(R.layout.fragment_bookmark_recipes, null, false)
        binding = FragmentBookmarkRecipesBinding.bind(root)
        // Registered here and unregistered in onDestroyView, so bus events reach
        // onModifyBookmarkTag only while the view exists.
        bus.register(this)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupRecipeListView may start the page-1 request, and setupHeaderContents
        // reads the adapter click listeners that setupRecipeListView assigns.
        setupErrorView()
        setupRecipeListView()
        setupHeaderContents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // send log to ua for leaving bookmark recipes
        val lastPage = requestStatus?.lastLoadedPagination?.let { paging ->
            val page = paging.lastLink?.page
            val listCount = paging.totalCount
            Pair(listCount, page)
        }
        val maxScrollCount = selectableBookmarkAdapter.all.size
        // One less than the listener's nextPage, reported as the number of pages already viewed.
        val nowPageCount = moreLoadListener.nextPage - 1
        // The ticket is closed before its mElapsedTime is read below.
        startTicket.close()

        bookmarkTag.let { tag ->
            val leaveEvent = BookmarkLog(
                event = BookmarkLogger.LogType.LEAVE_RECIPES_IN_RECIPE_TAB.value,
                folder_type = BookmarkLogger.LayoutType.LIST.value,
                elapsed_time = startTicket.mElapsedTime,
                max_scroll_count = maxScrollCount,
                now_page_count = nowPageCount,
                total_page = lastPage?.second ?: -1,
                total_count = lastPage?.first ?: -1
            )
            // A null tag name is logged as the literal text "null".
            leaveEvent.containerName = tag.name ?: "null"
            // isNamedAll is checked before isNamedUnTagged, so a tag flagged as both is logged as
            // "all".
            leaveEvent.containerType = when {
                tag.isNamedAll -> "all"
                tag.isNamedUnTagged -> "untagged"
                else -> "tagged"
            }
            leaveEvent.containerTotalRecipeCount = tag.recipeCount
            AppHelper.send(leaveEvent)
        }
        // Disposing here stops the Tier2 and header callbacks from touching the adapter after
        // destruction.
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bus.unregister(this)
    }

    @Subscribe
    fun onModifyBookmarkTag(event: ModifyBookmarkTagEvent) {
        // Resets the paging state to match the emptied adapter: the page goes back to 0, and both
        // request statuses are cleared here and in moreLoadListener.
        viewModel.isLastPage = false

        selectableBookmarkAdapter.clear()

        moreLoadListener.page = 0
        moreLoadListener.requestStatus = null
        moreLoadListener.prevRequestStatus = null

        requestStatus = null
    }

    override fun onPause() {
        super.onPause()
        setDisplayMode(DisplayMode.VIEW)
    }

    override fun onResume() {
        super.onResume()
        setDisplayMode(DisplayMode.VIEW)
        resumeTicket = Measurer.ticketing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the adapter's current items into the ViewModel, which onCreate reads back when
        // the fragment is recreated.
        viewModel.bookmarks = ArrayList(selectableBookmarkAdapter.all)
    }

    private fun setupErrorView() {
        // A retry shows the progress spinner, hides the content and the error view, and then
        // requests page 1 again.
        binding.errorView.setReloadableListener { _ ->
            binding.progressContainerLayout.visibility = View.VISIBLE
            binding.containerLayout.visibility = View.GONE
            binding.errorView.hide()
            moreLoad(1)
        }
    }

    fun setupRecipeListView() {
        // Paging is attached only while more pages remain. When the ViewModel says the last page
        // was already reached, the cached list is shown without a listener.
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

        selectableBookmarkAdapter.onRepertoireHeaderClickListener = {
            AppHelper.send(MyFolderLog.TapRecipeTabRecipeMaster())
            activity?.applicationContext?.let {
                startActivity(appDestinationFactory.repertoire(it))
            }
        }
        // The tag id is widened to Long for the carousel tap log before the tag view is opened.
        selectableBookmarkAdapter.onTagCarouselItemClickListener = { bookmarkTagId ->
            AppHelper.send(MyFolderLog.TapRecipeTabCarouselFolder(bookmarkTagId.toLong()))
            AppHelper.getNavigationController(this).navigateFragment(
                BookmarkTagViewFragment.newInstance(bookmarkTagId),
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN
            )
        }
        selectableBookmarkAdapter.onTagCarouselMoreClickListener = {
            activity?.applicationContext?.let {
                startActivity(appDestinationFactory.bookmarkTags(it))
            }
        }
        // In VIEW mode this logs the tap, opens the recipe detail, and sends a page-view log with
        // the row position and the time since onResume. In EDIT mode the bookmark is passed to
        // selectBookmark.
        selectableBookmarkAdapter.onRecipeItemClickListener = { bookmark, pos ->
            when (displayMode) {
                DisplayMode.VIEW -> {
                    AppHelper.send(
                        MyFolderLog.TapRecipe(
                            recipeId = bookmark.recipe.id,
                            tier2Recipe = bookmark.recipe.isTier2Recipe,
                            pvFrom = pvLogViewName
                        )
                    )
                    AppHelper.getNavigationController(this).navigateFragment(
                        RecipeDetailFragment.newInstance(bookmark.recipe.id),
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    )
                    // Closed before mElapsedTime is read, so the logged time ends at this tap.
                    resumeTicket.close()
                    BookmarkLogger.sendRecipePVLog(
                        bookmarkTag,
                        null,
                        bookmark.recipe.id,
                        pos,
                        bookmarkTag.recipeCount,
                        BookmarkLogger.LayoutType.LIST,
                        resumeTicket.mElapsedTime,
                        BookmarkLogger.From.BOOKMARK2_RECIPE_TAB
                    )
                }
                DisplayMode.EDIT -> selectableBookmarkAdapter.selectBookmark(bookmark)
            }
        }
        // Runs whenever the adapter data changes. The move and delete icons are dimmed to 0.3
        // alpha while nothing is selected and restored to 1.0 once any bookmark is selected.
        selectableBookmarkAdapter.mListener = object : SelectableBookmarkAdapter.OnDataSetChangedListener {
            override fun onChanged() {
                if (selectableBookmarkAdapter.mSelectedBookmarkSet.size > 0) {
                    binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.alpha = 1.0f
                    binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.alpha = 1.0f
                } else {
                    binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.alpha = .3f
                    binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.alpha = .3f
                }
            }
        }

        binding.bookmarkRecipeList.adapter = selectableBookmarkAdapter

        binding.headerWithButton.setSubHeaderTitle(bookmarkTag.name)
        binding.headerWithButton.setBottomDividerVisibility(View.GONE)
        binding.headerWithButton.setCountVisibility(View.GONE)
        binding.headerWithButton.setButtonText(requireContext().getString(R.string.arrange_bookmark_tag))
        binding.headerWithButton.setButtonVisibility(View.VISIBLE)
        // Guest accounts get the registration dialog and stay in VIEW mode. Signed-in users switch
        // to EDIT.
        binding.buttonClickOverlay.setOnClickListener {
            if (torveraAccount.isGuest) {
                registrationDialogFactory.create(PageType.MY_FOLDER).show(requireFragmentManager(), "dialog_register")
                return@setOnClickListener
            }
            setDisplayMode(DisplayMode.EDIT)
        }

        binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagButton.setOnClickListener {
            // The launch is posted to the Handler of the current thread's looper, so the selected
            // ids are read on a later pass of the message loop.
            Handler().post {
                val ids = selectableBookmarkAdapter.mSelectedBookmarkSet.map { it.id }
                val bookmarkTagInput = BookmarkTagSelectionActivity.BookmarkTagSelectionInput(ids)
                activityResultLauncher.launch(bookmarkTagInput)
            }
        }
        binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagButton.setOnClickListener {
            val selectedSize = selectableBookmarkAdapter.mSelectedBookmarkSet.size
            // The selected count is passed twice: once to choose the plural form and once as the
            // format argument.
            AlertDialog.Builder(requireActivity()).setMessage(requireContext().resources.getQuantityString(R.plurals.msg_confirm_unbookmark, selectedSize, selectedSize))
                    .setPositiveButton(R.string.dialog_delete) { _, _ ->
                        val selectedBookmarks: Set<Bookmark> = selectableBookmarkAdapter.mSelectedBookmarkSet
                        // Without a cached user the confirmation does nothing and no request is
                        // sent.
                        torveraAccount.cachedUser?.let { user ->
                            loadingDialogHelper.showLoading(childFragmentManager)
                            BookmarkApiClient.unbookmarkRecipeCollection(apiClient, user.id.toInt(), selectedBookmarks, object : BookmarkApiClient.OnBookmarkHandler {
                                override fun onSuccess() {
                                    // On success the selected bookmarks are removed from the
                                    // adapter. On failure a toast is shown unless the error is
                                    // UnbookmarkIOError. The loading dialog is hidden in both
                                    // cases.
                                    selectableBookmarkAdapter.removeBookmarks(selectedBookmarks)
                                    loadingDialogHelper.hideLoading()
                                }

                                override fun onError(e: BookmarkApiClient.BookmarkApiClientError) {
                                    if (e !is BookmarkApiClient.UnbookmarkIOError)
                                        ToastUtils.show(requireContext(), R.string.error_msg_cant_delete_bookmark)
                                    loadingDialogHelper.hideLoading()
                                }
                            })
                        }
                    }.setNegativeButton(R.string.dialog_cancel) { _, _ -> }.show()
        }

        setTotalCount(viewModel.totalCount)

        // In EDIT mode the Tier2 button selects the bookmark like any row tap. Otherwise it opens
        // Tier2RootFragment at R.id.recipe_material_search.
        selectableBookmarkAdapter.setTier2ButtonListener {
            when (displayMode) {
                DisplayMode.EDIT -> selectableBookmarkAdapter.selectBookmark(it)
                else -> AppHelper.getNavigationController(this).navigateFragment(
                    Tier2RootFragment.Companion.newInstance(R.id.recipe_material_search),
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
            }
        }

        // Add a footer view to compensate for the expanded clip tray height.
        val footerView = Space(requireContext())
        // The empty footer keeps the last rows from sitting under the clip tray when it is
        // expanded.
        footerView.minimumHeight = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
        binding.bookmarkRecipeList.addFooterView(footerView)
    }

    fun setupHeaderContents() {
        // Does nothing without a cached user. The first emission of the tag list and the latest
        // Tier2 page (requested with null and 1) are zipped, so the header is built only when both
        // have arrived.
        torveraAccount.cachedUser?.let { user ->
            AppHelper.observeOnUI(AppHelper.subscribeOnIO(Singles.zip(
                Observable.create(BookmarkTagListObservable(apiClient, user.id.toInt())).firstOrError(),
                tier2RecipeDataSource.getLatestTier2Recipes(null, 1)
            ) { tags, tier2RecipesPage ->
                val bannerImageUrl = tier2RecipesPage.tier2Recipes.firstOrNull()
                        ?.recipe?.tofuImageParams?.let {
                            // The banner uses the first Tier2 recipe's image at "200x200c". It is
                            // null when that page is empty or the recipe has no image parameters.
                            tofuImageFactory.createRecipeImageUrl("200x200c", it)
                        }

                // Only tags that contain recipes count. With none, the header falls back to the
                // repertoire banner.
                val recipeTags = tags.filter { it.recipeCount > 0 }
                if (recipeTags.isEmpty()) {
                    SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.Repertoire(bannerImageUrl)
                } else {
                    val carouselTags = recipeTags.map {
                            SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.BookmarkTagsCarousel.BookmarkTag(
                                it.id, it.name, it.thumbnailImageUrl, it.recipeCount
                            )
                    }
                    // The carousel shows at most 4 tags, and the flag records whether more exist.
                    // For example, 6 tags with recipes give 4 items with trimmed = true, and
                    // exactly 4 give trimmed = false.
                    val dataTrimmed = carouselTags.take(4)
                    val trimmed = carouselTags.size > 4
                    SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.BookmarkTagsCarousel(bannerImageUrl, dataTrimmed, trimmed)
                }
            }))
                .subscribeBy(
                    onError = {},
                    onSuccess = {
                        with(selectableBookmarkAdapter) {
                            // Errors are ignored, leaving the previous header in place. A carousel
                            // result also gets a new carousel adapter that captures the adapter's
                            // click listeners as they are at this moment.
                            headerContent = it
                            if (it is SelectableBookmarkAdapter.BookmarkRecipesHeaderContent.BookmarkTagsCarousel) {
                                tagsCarouselHeaderAdapter = BookmarkTagsCarouselAdapter(
                                    it,
                                    onRepertoireHeaderClickListener,
                                    onTagCarouselItemClickListener,
                                    onTagCarouselMoreClickListener
                                )
                            }
                            notifyDataSetChanged()
                        }
                    }
                ).addTo(compositeDisposable)
        }
    }

    /**
     * Plain holder for the state that must survive recreation: the cached bookmarks, the server
     * total, and whether every page has been loaded.
     */
    class BookmarkRecipesViewModel : ViewModel() {
        var bookmarks: List<Bookmark>? = null
        var totalCount: Int = 0
        var isLastPage = false
    }

    private fun showEmptyView() {
        // Resets the total to 0, clears the list, and shows the empty layout with the edit
        // controls hidden.
        setTotalCount(0)
        selectableBookmarkAdapter.clear()
        binding.emptyAll.root.visibility = View.VISIBLE
        binding.editButtonContainer.visibility = View.GONE
        binding.dividerVertical.visibility = View.GONE
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
    }

    fun moreLoad(page: Int) {
        // Without a cached user no request is made. The returned request status is stored and also
        // handed to moreLoadListener.
        torveraAccount.cachedUser?.let { user ->
            requestStatus = BookmarkApiClient.getAllBookmarkedRecipe(apiClient, user.id.toInt(), page, java.lang.Boolean.FALSE,
                    object : BookmarkApiClient.OnBookmarksListener {
                        override fun onLoad(bookmarkEntityList: List<BookmarkEntity>, totalCount: Int) {
                            // The total is saved first, because the last-page check below compares
                            // the ViewModel's total against the adapter count.
                            setTotalCount(totalCount)

                            // A total of 0 switches to the empty view even when this is not the
                            // first page.
                            if (totalCount == 0) {
                                showEmptyView()
                            } else {
                                bookmarkEntityList
                                    .map { entityToModel(it) }
                                    .forEach {
                                        selectableBookmarkAdapter.add(it)
                                    }

                                selectableBookmarkAdapter.notifyDataSetChanged()

                                binding.emptyAll.root.visibility = View.GONE
                                binding.editButtonContainer.visibility = View.VISIBLE
                                binding.dividerVertical.visibility = View.VISIBLE
                                binding.progressContainerLayout.visibility = View.GONE
                                binding.containerLayout.visibility = View.VISIBLE
                                binding.errorView.hide()

                                // Loading is complete when the number of recipes held is equal to total count
                                if (viewModel.totalCount == selectableBookmarkAdapter.count) {
                                    viewModel.isLastPage = true
                                }
                            }
                            // moreLoadListener is updated after every load, including the empty
                            // case.
                            moreLoadListener.updateState()
                        }

                        override fun onError(error: BookmarkApiClient.BookmarkApiClientError) {
                            // A failure on an empty list replaces the spinner with the network
                            // error view. When rows are already shown, only the listener state is
                            // updated.
                            if (selectableBookmarkAdapter.isEmpty) {
                                binding.progressContainerLayout.visibility = View.GONE
                                binding.errorView.show(R.string.network_error, "myfolder/")
                            } else {
                                moreLoadListener.updateState()
                            }
                        }
                    })
            moreLoadListener.updateRequestStatus(requestStatus)
        }
    }

    fun setTotalCount(totalCount: Int) {
        // Writes only to the ViewModel, so the value survives recreation.
        viewModel.totalCount = totalCount
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        // Both modes call notifyDataSetChanged so every row redraws with its checkbox shown or
        // hidden. The header with the button and the arrange bar are swapped so that only one is
        // visible.
        this.displayMode = displayMode
        when (displayMode) {
            DisplayMode.VIEW -> {
                selectableBookmarkAdapter.mIsShowCheckBox = false
                selectableBookmarkAdapter.notifyDataSetChanged()
                binding.headerWithButton.visibility = View.VISIBLE
                binding.fragmentBookmarkTagViewTitleBarArrange.root.visibility = View.GONE
            }
            DisplayMode.EDIT -> {
                selectableBookmarkAdapter.mIsShowCheckBox = true
                selectableBookmarkAdapter.notifyDataSetChanged()
                binding.headerWithButton.visibility = View.GONE
                binding.fragmentBookmarkTagViewTitleBarArrange.root.visibility = View.VISIBLE
            }
        }
    }
}
