/*
 * Shows the bookmarked recipes of one folder, optionally filtered by a search keyword, and lets
 * the user switch to an arrange mode to select rows and move them to another folder or delete
 * them. The folder comes from the arguments, or from a tag-list request when only an id was given;
 * once it is known, setupView builds the header and list, and firstRequest calls moreLoad.
 * moreLoad picks one of four request paths by folder kind and keyword. The "all" path without a
 * keyword fills the adapter from the response directly; the search and folder paths first fetch
 * recipe ids and then turn them into bookmarks through getBookmarksFromRecipes. The adapter,
 * recipeCount, isPaging and displayMode are shared by these callbacks, and Measurer tickets
 * started in onCreate and onResume feed the logs sent on pause, on leaving and on opening a
 * recipe.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Space
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.ApiClientError
import com.torvera.android.activities.api.BookmarkApiClient
import com.torvera.android.activities.api.BookmarkTagApiClient
import com.torvera.android.activities.api.BookmarkTagRecipeApiClient
import com.torvera.android.activities.api.RequestStatus
import com.torvera.android.activities.api.SearchApiClient
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.datastore.bookmarktagrecipe.BookmarkTagRecipe
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeChangedStatus
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagViewBinding
import com.torvera.android.activities.listeners.ListViewHolder
import com.torvera.android.activities.listeners.MoreLoadListener
import com.torvera.android.activities.loaders.DeleteBookmarksTask
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.Bookmarks
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.models.recipeIdList
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.views.actionbar.BookmarkActionBarInflater
import com.torvera.android.activities.views.actionbar.BookmarkSearchMenuInflater
import com.torvera.android.commons.pantry.entities.BookmarkEntity
import com.torvera.android.commons.pantry.entities.SearchResultEntity
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvera.android.activities.ui.tools.withBinding
import javax.inject.Inject

/**
 * Implements OnDataSetChangedListener so the adapter can call onChanged when its data changes;
 * onChanged then dims or restores the move and delete buttons.
 */
class BookmarkTagViewFragment : Hilt_BookmarkTagViewFragment(R.layout.fragment_bookmark_tag_view), SelectableBookmarkAdapter.OnDataSetChangedListener {

    /**
     * Each factory writes under the argument keys that getBookmarkTagFromArguments and
     * onViewCreated read back, so key names must stay in step with those readers.
     */
    companion object {
        private const val TAG = "BookmarkTagViewFragment"
        fun newInstance(bookmarkTag: BookmarkTag): BookmarkTagViewFragment {
            Timber.d("newInstance:%s", bookmarkTag.id)
            // Passes an empty keyword, so setupTitleBar shows the folder name and moreLoad takes
            // the unfiltered request paths.
            return newInstance(bookmarkTag, "")
        }

        /**
         * A null keyword is stored as null, but onViewCreated reads it with an empty default, so
         * it still loads the unfiltered list. This factory leaves the id key unset, so getInt
         * returns 0 for it.
         */
        fun newInstance(bookmarkTag: BookmarkTag?, keyword: String?): BookmarkTagViewFragment {
            return BookmarkTagViewFragment().apply {
                arguments = bundleOf(
                    "args_key_bookmark_tag" to bookmarkTag,
                    "args_key_keyword" to keyword
                )
            }
        }

        /**
         * No tag is stored here, so the tag is resolved from the id alone. An id of -99 builds the
         * untagged folder and any other negative id builds "all". A zero or positive id leaves the
         * tag null, which makes onViewCreated fetch the user's tag list to find it.
         */
        fun newInstance(tagId: Int, keyword: String = ""): BookmarkTagViewFragment {
            return BookmarkTagViewFragment().apply {
                arguments = bundleOf(
                    "args_key_bookmark_id" to tagId,
                    "args_key_keyword" to keyword
                )
            }
        }
    }

    /**
     * The binding is tied to the fragment's view, so it is only usable between onViewCreated and
     * onDestroyView; onDestroy therefore reads the list through withBinding instead.
     */
    private val binding: FragmentBookmarkTagViewBinding by viewBinding()

    /**
     * Shows the loading dialog while DeleteBookmarksTask runs; both of its callbacks dismiss it.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var tier2RecipeDataStore: Tier2RecipeDataStore

    /**
     * Decides what a row tap does: VIEW opens the recipe, ARRANGE toggles the row's selection.
     * onArrangeCompleteClick flips it.
     */
    private var displayMode: DisplayMode = DisplayMode.VIEW

    /**
     * Stays null until it is resolved from the arguments or the tag-list response. Every `!!` on
     * it assumes one of the paths that reach setupView has already run.
     */
    var viewingBookmarkTag: BookmarkTag? = null
    /**
     * Holds 0 when the fragment was built without an id argument.
     */
    private var viewingBookmarkTagId = 0
    /**
     * An empty value means no filter; moreLoad and showEmptyView test it with TextUtils.isEmpty.
     */
    private var searchingKeyword: String? = null
    lateinit var selectableBookmarkAdapter: SelectableBookmarkAdapter
    /**
     * Holds the server's total after a load, or the adapter's size after rows are removed. It is
     * shown again when the view is recreated with an existing adapter.
     */
    private var recipeCount = 0

    /**
     * The first onLoadMore sets this to true, and nothing in this class sets it back. While it is
     * false, addRecipeListToListView replaces the adapter's contents; once it is true, new rows
     * are appended.
     */
    private var isPaging = false

    /**
     * Holds only the first page's status from firstRequest. Later pages pass their status straight
     * to the load-more listener, and onDestroy reads this field for the pagination log.
     */
    private var requestStatus: RequestStatus? = null

    /**
     * startTicket runs from onCreate to onDestroy for the leave log. resumeTicket and watchTicket
     * restart on each onResume and are read when a recipe is opened and on pause.
     */
    private var startTicket: Measurer.Ticket? = null
    private var resumeTicket: Measurer.Ticket? = null
    private var watchTicket: Measurer.Ticket? = null

    /**
     * Holds the tier2 change subscription and each add or remove call, and is disposed in
     * onDestroy.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * When the listener asks for more, it marks the fragment as paging and loads nextPage through
     * the same moreLoad dispatch as the first page. It then hands the returned status back to the
     * listener.
     */
    private val moreLoadListener: MoreLoadListener = object : MoreLoadListener(1, 10) {
        override fun onLoadMore() {
            isPaging = true
            updateRequestStatus(moreLoad(nextPage))
        }
    }

    private var activityLauncher: ActivityResultLauncher<BookmarkTagSelectionActivity.BookmarkTagSelectionInput>? = null

    /**
     * Handles taps on a row's tier2 heart. It logs the tap with the folder id and whether the
     * recipe was added, then updates the store on an io thread. Success has no handler here.
     */
    private val tier2ButtonListener: SelectableBookmarkAdapter.OnTier2ButtonListener =
        object : SelectableBookmarkAdapter.OnTier2ButtonListener {
            override fun onAdded(recipeId: Long) {
                val recipeIds = listOf(recipeId)
                send(
                    MyFolderLog.tapRecipeTabHeart(
                        recipeId,
                        viewingBookmarkTag!!.id.toLong(),
                        true
                    )
                )
                compositeDisposable.add(
                    tier2RecipeDataStore.addTier2Recipes(recipeIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, ::onAddTier2Error)
                )
            }

            override fun onRemoved(recipeId: Long) {
                send(
                    MyFolderLog.tapRecipeTabHeart(
                        recipeId,
                        viewingBookmarkTag!!.id.toLong(),
                        false
                    )
                )
                compositeDisposable.add(
                    tier2RecipeDataStore.deleteTier2Recipe(recipeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, ::onRemoveTier2Error)
                )
            }

            // On failure, the toast explains the error and notifyDataSetChanged redraws the rows
            // from each bookmark's stored flag. This undoes the heart state the tap had shown.
            private fun onAddTier2Error(e: Throwable) {
                ToastUtils.show(requireContext(), R.string.tier2_recipe_add_or_delete_failed)
                selectableBookmarkAdapter.notifyDataSetChanged()
            }

            private fun onRemoveTier2Error(e: Throwable) {
                ToastUtils.show(requireContext(), R.string.tier2_recipe_add_or_delete_failed)
                selectableBookmarkAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Builds extra page-view log fields from the arguments rather than from viewingBookmarkTag, so
     * it does not depend on the view having been set up. The `return null` inside run returns from
     * the whole method. For example, a custom folder with id 12 gives tag_type "custom" and tag_id
     * 12, while "all" and untagged give only tag_type.
     */
    override fun getPvLogExtraParams(): JsonObject? {
        val bookmarkTag = getBookmarkTagFromArguments(arguments)

        return JsonObject().run {
            if (bookmarkTag == null) {
                return null
            }

            val tagId = bookmarkTag.id
            when {
                bookmarkTag.isNamedAll() -> addProperty("tag_type", "all")
                bookmarkTag.isNamedUnTagged() -> addProperty("tag_type", "untagged")
                else -> {
                    addProperty("tag_type", "custom")
                    addProperty("tag_id", tagId)
                }
            }
            this
        }
    }

    /**
     * Searching pushes a new instance of this fragment for the same folder with the query as its
     * keyword, instead of filtering the current list in place.
     */
    private fun doSearch(query: String?) {
        val fragment = newInstance(viewingBookmarkTag, query)
        navigationController.navigateFragment(fragment)

        BookmarkLogger.sendSearchPVLog(viewingBookmarkTag, query, BookmarkLogger.From.BOOKMARK)
    }

    /**
     * Requires a non-null bundle. An id of -99 replaces any stored tag with a freshly built
     * untagged folder. A missing id reads as 0, so a stored tag is then returned as is, and
     * without a stored tag the result is null.
     */
    private fun getBookmarkTagFromArguments(bundle: Bundle?): BookmarkTag? {
        var bookmarkTag = bundle!!.getParcelable<BookmarkTag>("args_key_bookmark_tag")
        val id = bundle.getInt("args_key_bookmark_id")

        // -99 stands for the untagged folder
        if (id == -99) {
            bookmarkTag = BookmarkTag(-99,
                requireActivity().getString(R.string.bookmark_tag_named_untagged))
        }

        // Any negative id other than -99, with no stored tag, falls back to an empty "all" folder;
        // for example an id of -5.
        if (bookmarkTag == null && id < 0) {
            bookmarkTag = Bookmarks.createEmptyBookmarkTagNamedAll(requireActivity())
        }

        return bookmarkTag
    }

    /**
     * A non-null result means the selected bookmarks were attached to that folder. In the "all"
     * folder the rows stay listed and are only deselected; in any other folder the selected rows
     * are removed from this list. A null result only shows the failure toast.
     */
    private fun handleSelectBookmarkResult(result: BookmarkTag?) {
        if (result != null) {
            val message = getString(
                R.string.create_new_bookmark_tag_association_success, result.name)
            ToastUtils.show(requireContext(), message)

            if (viewingBookmarkTag!!.isNamedAll()) {
                if (::selectableBookmarkAdapter.isInitialized) {
                    selectableBookmarkAdapter.deselectAllBookmarks()
                }
                return
            }
            removeAndNotifyDataSetChanged()
        } else {
            ToastUtils.show(requireActivity(), R.string.create_new_bookmark_tag_association_failure)
        }
    }

    /**
     * Posts ModifyBookmarkTagEvent for other bus subscribers, then recounts from the adapter
     * rather than the server total. For example, with a total of 40, 20 rows loaded and 3 removed,
     * the header shows 17.
     */
    private fun removeAndNotifyDataSetChanged() {
        bus.post(ModifyBookmarkTagEvent())
        selectableBookmarkAdapter.removeSelectedBookmarks()
        recipeCount = selectableBookmarkAdapter.getAll().size
        setRecipeCountText(recipeCount)
    }

    /**
     * The tier2 subscription starts before any view or adapter exists, which is why
     * onTier2RecipeChanged checks that the adapter is initialized. The result launcher is
     * registered here because AndroidX requires registration before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTicket = Measurer.ticketing()
        compositeDisposable.add(
            tier2RecipeDataStore.didChangeTier2Recipe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTier2RecipeChanged)
        )
        activityLauncher = registerForActivityResult(
            BookmarkTagSelectionActivity.createActivityResultContract()
        ) {
            handleSelectBookmarkResult(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Premium users get a search menu whose query leads to doSearch; other users get the
        // action bar set up by BookmarkActionBarInflater.
        if (torveraAccount.cachedUser.isPremiumUser()) {
            BookmarkSearchMenuInflater.inflate(requireContext(), menu, inflater, null) { query: String ->
                doSearch(query)
            }
        } else {
            BookmarkActionBarInflater.inflate(getSupportActionBar(), requireContext(), serverSettings)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        val args = arguments
        viewingBookmarkTag = getBookmarkTagFromArguments(arguments)
        viewingBookmarkTagId = args!!.getInt("args_key_bookmark_id")
        searchingKeyword = args.getString("args_key_keyword", "")

        // Registration happens before the credential check returns early, so the unregister in
        // onDestroyView is always matched.
        bus.register(this)

        // Without credentials the screen leaves at once: it finishes the activity when this
        // fragment is the root of the back stack, and pops itself otherwise.
        if (torveraAccount.hasNoCredentials()) {
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStack()
            }
            return
        }

        // With no tag resolved from the arguments, the user's folder list is fetched and searched
        // for viewingBookmarkTagId. A match runs setupView and rebuilds the options menu; no match
        // shows the not-found error.
        if (viewingBookmarkTag == null) {
            val myUserId = torveraAccount.cachedUser!!.id.value.toInt()
            val listener: BookmarkTagApiClient.OnBookmarkTagListLoadListener = object : BookmarkTagApiClient.OnBookmarkTagListLoadListener {
                override fun onSuccess(bookmarkTagList: List<BookmarkTag>) {
                    // The response can arrive after the fragment has left its activity; in that
                    // case nothing is touched.
                    if (activity == null) return
                    for (bt in bookmarkTagList) {
                        if (bt.id == viewingBookmarkTagId) {
                            viewingBookmarkTag = bt
                            setupView()
                            activity?.invalidateOptionsMenu()
                            return
                        }
                    }
                    binding.progressContainerLayout.visibility = View.GONE
                    binding.errorView.show(R.string.categorized_folder_is_not_found, "myfolder/")
                }

                override fun onFailure(exception: Exception) {
                    binding.progressContainerLayout.visibility = View.GONE
                    binding.errorView.show(R.string.network_error, "myfolder/")
                }
            }

            BookmarkTagApiClient.getBookmarkTagList(
                apiClient,
                myUserId,
                listener
            )
        } else {
            setupView()
        }
    }

    /**
     * Both tickets restart on every resume, so the watch time and the recipe-open time measure
     * from the latest return to this screen.
     */
    override fun onResume() {
        super.onResume()
        resumeTicket = Measurer.ticketing()
        watchTicket = Measurer.ticketing()
    }

    /**
     * Must only run once viewingBookmarkTag is set, because setupTitleBar and moreLoad dereference
     * it.
     */
    private fun setupView() {
        setupTitleBar(viewingBookmarkTag, searchingKeyword)
        setupRecipeListView()
    }

    /**
     * With a keyword, the title comes from the subfolder_header_name string formatted with that
     * keyword; otherwise it is the folder name. The count starts from the tag's own recipeCount
     * until a load response replaces it.
     */
    private fun setupTitleBar(bookmarkTag: BookmarkTag?, keyword: String?) {
        val title: String
        if (TextUtils.isEmpty(keyword)) {
            title = bookmarkTag?.name.orEmpty()
        } else {
            title = getString(R.string.subfolder_header_name, keyword)
        }
        setupBookmarkTitleText(title)

        setRecipeCountText(bookmarkTag!!.recipeCount)

        binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagButton.setOnClickListener {
            onMoveToBookmarkTagClick(bookmarkTag, it)
        }

        binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagButton.setOnClickListener {
            onDeleteButtonClick(it)
        }

        binding.headerWithButton.setButtonText(getString(R.string.arrange_bookmark_tag))
        binding.headerWithButton.setButtonVisibility(View.VISIBLE)
        binding.headerWithButton.setBottomDividerVisibility(View.GONE)
        binding.headerWithButton.updateSubHeaderTitleMaxLine()
        binding.headerWithButton.updateTitleContainerWeight()
        setupArrangeBookmarkTagButton()
    }

    /**
     * The cast to ArrayList holds because getSelectedBookmark always returns an ArrayList, even
     * when the selection is empty.
     */
    private fun onMoveToBookmarkTagClick(bookmarkTag: BookmarkTag, v: View) {
        if (getSelectedBookmark().isEmpty()) {
            ToastUtils.show(requireContext(), R.string.please_select_recipe)
            return
        }
        activityLauncher!!.launch(
            BookmarkTagSelectionActivity.BookmarkTagSelectionInput(
            getString(R.string.select_bookmark_tag),
            bookmarkTag,
            getSelectedBookmark() as ArrayList<Bookmark>)
        )
    }

    /**
     * Asks for confirmation first; the dialog result reaches onDeleteConfirmResult, and only a yes
     * deletes.
     */
    private fun onDeleteButtonClick(view: View) {
        if (selectableBookmarkAdapter.selectedBookmarkSet.isEmpty()) {
            ToastUtils.show(requireContext(), R.string.please_select_recipe)
            return
        }

        val message = getString(R.string.confirm_delete_recipe_in_bookmark)

        DialogBuilder(activity, ConfirmDialog())
            .setTitle(R.string.delete_bookmark_recipe)
            .setMessage(message)
            .setPositiveButtonText(R.string.delete)
            .setNegativeButtonText(R.string.cancel)
            .setOnClickListener(::onDeleteConfirmResult)
            .build()
            .show(navigationController.fragmentManager, TAG)
    }

    private fun onDeleteConfirmResult(data: Bundle?) {
        if (ConfirmDialog.isResultYes(data)) {
            deleteBookmarkTagRecipes()
        }
    }

    /**
     * Re-checks the selection because it may have changed while the dialog was open. The task
     * receives null for the "all" folder and the cached user for any other folder.
     */
    private fun deleteBookmarkTagRecipes() {
        val selectedBookmarks = selectableBookmarkAdapter.selectedBookmarkSet
        if (selectedBookmarks.isEmpty()) return

        val user = if (viewingBookmarkTag!!.isNamedAll()) null else torveraAccount.cachedUser
        loadingDialogHelper.show(activity, this)
        val task = DeleteBookmarksTask(apiClient, selectedBookmarks, object : DeleteBookmarksTask.OnDeleteListener {
            override fun onFailure() {
                loadingDialogHelper.dismiss()
                ToastUtils.show(requireContext(),
                    getString(R.string.delete_bookmarked_recipes_failed))
            }

            override fun onSuccess() {
                loadingDialogHelper.dismiss()
                ToastUtils.show(requireContext(),
                    getString(R.string.delete_bookmarked_recipes_succeeded))
                // removeAndNotifyDataSetChanged reads the adapter, so it is created here if it
                // does not exist yet; creating it also starts the first request.
                if (!::selectableBookmarkAdapter.isInitialized) {
                    setupRecipeListView()
                }
                removeAndNotifyDataSetChanged()
            }
        })
        task.execute(user)
    }

    private fun setRecipeCountText(count: Int) {
        binding.headerWithButton.setCount(count)
    }

    private fun setupArrangeBookmarkTagButton() {
        binding.buttonClickOverlay.setOnClickListener(mOnArrangeBookmarkTagCompleteButtonClickListener)
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when
     * setupArrangeBookmarkTagButton attaches it.
     */
    private val mOnArrangeBookmarkTagCompleteButtonClickListener = View.OnClickListener { v -> onArrangeCompleteClick(v) }

    /**
     * Flips between VIEW and ARRANGE on each tap, then applies the new mode to the list and the
     * title bar.
     */
    private fun onArrangeCompleteClick(view: View) {
        if (displayMode == DisplayMode.VIEW) {
            displayMode = DisplayMode.ARRANGE
        } else if (displayMode == DisplayMode.ARRANGE) {
            displayMode = DisplayMode.VIEW
        }
        switchDisplayMode(displayMode)
    }

    /**
     * The title bar switcher moves forward for VIEW and back for ARRANGE. This keeps it in step
     * only because onArrangeCompleteClick strictly alternates the two modes.
     */
    private fun switchDisplayMode(displayMode: DisplayMode) {
        if (displayMode == DisplayMode.VIEW) {
            selectableBookmarkAdapter.hideCheckBox()
            binding.titleBarSwitcher.showNext()
        } else if (displayMode == DisplayMode.ARRANGE) {
            selectableBookmarkAdapter.showCheckBox()
            binding.titleBarSwitcher.showPrevious()
        }
    }

    private fun setupBookmarkTitleText(title: String) {
        binding.headerWithButton.setSubHeaderTitle(if (title.isEmpty()) "" else title)
    }

    /**
     * The adapter is created only once per fragment instance. When the view is recreated, for
     * example after returning from a recipe, the existing rows and recipeCount are shown again
     * without a new request. The click listener, load-more setup and footer are attached to the
     * new list view each time.
     */
    private fun setupRecipeListView() {
        binding.bookmarkTagRecipeList.setOnItemClickListener { _, _, position, _ ->
            val bookmark = binding.bookmarkTagRecipeList.getItemAtPosition(position) as Bookmark
            // In VIEW mode a tap logs the recipe with the keyword and folder id and opens its
            // detail screen; in ARRANGE mode it toggles the row's selection.
            if (displayMode == DisplayMode.VIEW) {
                val recipeId = bookmark.recipe.id
                val isTier2Recipe = bookmark.recipe.isTier2Recipe

                send(
                    MyFolderLog.tapRecipe(
                        recipeId,
                        pvLogViewName,
                        searchingKeyword,
                        null,
                        viewingBookmarkTag!!.id.toLong()
                    )
                )
                openRecipeDetailFragment(bookmark.recipe.id, position)
            } else if (displayMode == DisplayMode.ARRANGE) {
                selectBookmarkedRecipe(bookmark)
            }
        }

        if (!::selectableBookmarkAdapter.isInitialized) {
            selectableBookmarkAdapter = SelectableBookmarkAdapter(requireActivity())
            firstRequest(searchingKeyword)
        } else {
            binding.progressContainerLayout.visibility = View.GONE
            binding.containerLayout.visibility = View.VISIBLE
            setRecipeCountText(recipeCount)
        }
        moreLoadListener.setup(ListViewHolder(binding.bookmarkTagRecipeList))
        binding.bookmarkTagRecipeList.adapter = selectableBookmarkAdapter
        selectableBookmarkAdapter.setDataSetChangedListener(this)

        binding.emptyResult.searchFromAll.setOnClickListener(::onSearchAllClick)
        selectableBookmarkAdapter.setTier2ButtonListener(tier2ButtonListener)

        // Adds a footer spacer the height of the expanded clip tray at the bottom of the list. It
        // holds no bookmark, so it is not selectable.
        val marginFooter = Space(requireContext())
        marginFooter.minimumHeight = resources.getDimensionPixelSize(
            R.dimen.clip_tray_height_expanded)
        binding.bookmarkTagRecipeList.addFooterView(marginFooter, null, false)
    }

    /**
     * Hands the same keyword to a search over all recipes, outside this folder.
     */
    private fun onSearchAllClick(view: View) {
        val destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            SearchCondition(searchingKeyword))
        navigationController.navigate(destination)

        BookmarkLogger.sendGoGlobalSearchLog(viewingBookmarkTag, searchingKeyword)
    }

    private fun selectBookmarkedRecipe(bookmarkedRecipe: Bookmark) {
        selectableBookmarkAdapter.selectBookmark(bookmarkedRecipe)
    }

    /**
     * Copies the selection into a new ArrayList, so callers get a snapshot that later selection
     * changes do not alter.
     */
    private fun getSelectedBookmark(): List<Bookmark> {
        val selectedBookmarkSet: Set<Bookmark> = selectableBookmarkAdapter.selectedBookmarkSet
        return if (selectedBookmarkSet.isEmpty()) {
            ArrayList()
        } else ArrayList(selectedBookmarkSet)
    }

    /**
     * Closes resumeTicket so the log carries the time from the latest resume to this tap, along
     * with the row position and the folder's recipe count.
     */
    private fun openRecipeDetailFragment(recipeId: Long, position: Int) {
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        navigationController.navigate(destination)

        resumeTicket!!.close()
        BookmarkLogger.sendRecipePVLog(
            viewingBookmarkTag!!, searchingKeyword, recipeId, position, viewingBookmarkTag!!.recipeCount,
            BookmarkLogger.LayoutType.LIST, resumeTicket!!.elapsedTime, BookmarkLogger.From.BOOKMARK
        )
    }

    /**
     * A null keyword skips loading entirely. The empty default in onViewCreated turns a missing or
     * null argument into an empty keyword, which loads the unfiltered list.
     */
    private fun firstRequest(keyword: String?) {
        if (keyword == null) {
            return
        }
        searchingKeyword = keyword
        requestStatus = moreLoad(1)
        moreLoadListener.updateRequestStatus(requestStatus)
    }

    /**
     * Chooses the request by folder kind, then by keyword. An empty folder shows the empty view
     * and returns no status. "All" without a keyword loads every bookmark; untagged without a
     * keyword loads with the untagged flag set. Either of them with a keyword searches the user's
     * bookmarks. A custom folder loads its own recipe list, or searches within it when there is a
     * keyword.
     */
    private fun moreLoad(page: Int): RequestStatus? {
        val status: RequestStatus?
        if (viewingBookmarkTag!!.isEmptyBookmarkTag()) {
            showEmptyView()
            status = null
        } else if (viewingBookmarkTag!!.isNamedAll()) {
            // すべてを表示
            status = if (TextUtils.isEmpty(searchingKeyword)) {
                requestRecipeInBookmarkTagNamedAll(page, false)
            } else {
                requestRecipeInBookmarkTagNamedAllWithKeyword(page, searchingKeyword)
            }
        } else if (viewingBookmarkTag!!.isNamedUnTagged()
        ) {
            status = if (TextUtils.isEmpty(searchingKeyword)) {
                requestRecipeInBookmarkTagNamedAll(page, true)
            } else {
                requestRecipeInBookmarkTagNamedAllWithKeyword(page, searchingKeyword)
            }
        } else {
            status = if (TextUtils.isEmpty(searchingKeyword)) {
                requestRecipeInBookmarkTag(page)
            } else {
                requestRecipeInBookmarkTagWithKeyword(page, searchingKeyword)
            }
        }
        return status
    }

    /**
     * Clears the rows and the count, then picks the empty layout. Without a keyword, the "all"
     * folder uses empty and other folders use emptyAll; with a keyword, emptyResult is used.
     */
    private fun showEmptyView() {
        recipeCount = 0
        setRecipeCountText(recipeCount)
        selectableBookmarkAdapter.clear()
        if (TextUtils.isEmpty(searchingKeyword)) {
            if (!viewingBookmarkTag!!.isNamedAll()) {
                binding.bookmarkTagRecipeList.emptyView = binding.emptyAll.root
            } else {
                binding.bookmarkTagRecipeList.emptyView = binding.empty.root
            }
        } else {
            binding.bookmarkTagRecipeList.emptyView = binding.emptyResult.root
        }
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
    }

    /**
     * Works in two steps: the search returns recipe ids and a total, and getBookmarksFromRecipes
     * turns the ids into bookmarks. It returns null, so no status, when there is no cached user.
     */
    private fun requestRecipeInBookmarkTagNamedAllWithKeyword(page: Int, keyword: String?): RequestStatus? {
        val myUserId = torveraAccount.cachedUser?.id?.value
        if (myUserId != null) {
            val id = myUserId
            val listener = object : SearchApiClient.OnSearchResultListener {
                override fun onSearchResult(totalCount: Int, result: SearchResultEntity?) {
                    recipeCount = totalCount
                    setRecipeCountText(recipeCount)
                    // A zero total reveals the list container with emptyResult as its empty view
                    // and does not tell the load-more listener about the state.
                    if (totalCount == 0) {
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.containerLayout.visibility = View.VISIBLE
                        binding.bookmarkTagRecipeList.emptyView = binding.emptyResult.root
                        return
                    }
                    setRecipeCountText(totalCount)

                    val recipeIds = ArrayList<Int>()
                    // A null result or recipe list stops here, so neither the bookmark lookup nor
                    // the load-more state update happens.
                    val recipes = result?.recipes ?: return
                    for (recipe in recipes) {
                        recipeIds.add(recipe.id)
                    }
                    getBookmarksFromRecipes(recipeIds)
                    // Runs right after the bookmark lookup has been started, not after its rows
                    // arrive.
                    moreLoadListener.updateState()
                }

                override fun onError(exception: ApiClientError) {
                    if (selectableBookmarkAdapter.isEmpty) {
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.errorView.show(R.string.network_error, "myfolder/")
                    } else {
                        moreLoadListener.updateState()
                    }
                }
            }

            return SearchApiClient.searchRecipeInRequesterBookmarksWithKeyword(
                apiClient, id.toInt(), keyword, page,
                listener
            )
        }
        return null
    }

    /**
     * An empty id list or a response with resultCount 0 shows the empty view while no rows are
     * listed, and otherwise leaves the list as it is.
     */
    private fun getBookmarksFromRecipes(recipeIds: List<Int>) {
        val myUserId = torveraAccount.cachedUser?.id?.value
        if (myUserId != null) {
            val id = myUserId

            if (recipeIds.isEmpty()) {
                if (selectableBookmarkAdapter.isEmpty) showEmptyView()
            } else {
                val listener = object : BookmarkApiClient.OnBookmarksListener {
                    override fun onLoad(entities: List<BookmarkEntity?>?, resultCount: Int) {
                        if (resultCount == 0) {
                            if (selectableBookmarkAdapter.isEmpty) showEmptyView()
                            return
                        }
                        // Null entities are dropped before conversion, so the number of rows added
                        // can be lower than resultCount.
                        addRecipeListToListView(entities.orEmpty().filterNotNull().entityToModel())
                        // Once rows exist, the plain empty layout becomes the list's empty view
                        // for any later clearing.
                        binding.bookmarkTagRecipeList.emptyView = binding.empty.root
                    }

                    // With rows already shown, an error only updates the load-more state so paging
                    // can continue; with none, it shows the network error.
                    override fun onError(error: BookmarkApiClient.BookmarkApiClientError?) {
                        if (selectableBookmarkAdapter.isEmpty) {
                            binding.progressContainerLayout.visibility = View.GONE
                            binding.errorView.show(R.string.network_error, "myfolder/")
                        } else {
                            moreLoadListener.updateState()
                        }
                    }
                }
                BookmarkApiClient.getBookmarksFromBookmarkTagRecipes(apiClient, id.toInt(), recipeIds, listener)
            }
        }
    }

    /**
     * The same two-step flow as the all-bookmark search, but scoped to this folder's id and with
     * no user lookup.
     */
    private fun requestRecipeInBookmarkTagWithKeyword(page: Int, keyword: String?): RequestStatus? {
        val listener = object : SearchApiClient.OnSearchResultListener {
            override fun onSearchResult(totalCount: Int, result: SearchResultEntity?) {
                recipeCount = totalCount
                setRecipeCountText(recipeCount)
                if (totalCount == 0) {
                    binding.progressContainerLayout.visibility = View.GONE
                    binding.containerLayout.visibility = View.VISIBLE
                    binding.bookmarkTagRecipeList.emptyView = binding.emptyResult.root
                    return
                }

                val recipeIds = ArrayList<Int>()
                val recipes = result?.recipes ?: return
                for (recipe in recipes) {
                    recipeIds.add(recipe.id)
                }
                getBookmarksFromRecipes(recipeIds)
                moreLoadListener.updateState()
            }

            override fun onError(exception: ApiClientError) {
                if (selectableBookmarkAdapter.isEmpty) {
                    binding.progressContainerLayout.visibility = View.GONE
                    binding.errorView.show(R.string.network_error, "myfolder/")
                } else {
                    moreLoadListener.updateState()
                }
            }
        }

        return SearchApiClient.searchRecipeInBookmarkTagWithKeyword(
            apiClient, viewingBookmarkTag!!.id, keyword, page,
            listener
        )
    }

    /**
     * Fetches a page of this folder's recipe entries and, when the total is non-zero, resolves
     * their ids to bookmarks. The load-more state is updated in both cases.
     */
    private fun requestRecipeInBookmarkTag(page: Int): RequestStatus? {
        val listener = object : BookmarkTagRecipeApiClient.OnRecipeListInBookmarkTagLoadListener {
            override fun onLoad(list: List<BookmarkTagRecipe>, totalCount: Int) {
                recipeCount = totalCount
                setRecipeCountText(totalCount)
                if (totalCount == 0) {
                    binding.progressContainerLayout.visibility = View.GONE
                    binding.containerLayout.visibility = View.VISIBLE
                    binding.bookmarkTagRecipeList.emptyView = binding.empty.root
                } else {
                    getBookmarksFromBookmarkTagRecipes(list)
                }
                moreLoadListener.updateState()
            }

            override fun onError(error: ApiClientError) {
                if (selectableBookmarkAdapter.isEmpty) {
                    binding.progressContainerLayout.visibility = View.GONE
                    binding.errorView.show(R.string.network_error, "myfolder/")
                } else {
                    moreLoadListener.updateState()
                }
            }
        }

        return BookmarkTagRecipeApiClient.getRecipeListInBookmarkTag(
            apiClient,
            viewingBookmarkTag!!.id, page, listener
        )
    }

    private fun getBookmarksFromBookmarkTagRecipes(list: List<BookmarkTagRecipe>) {
        val recipeIds = list.recipeIdList()
        getBookmarksFromRecipes(recipeIds)
    }

    /**
     * Loads the user's bookmarks directly as entities and passes isUnTagged through to the
     * request. A zero resultCount calls showEmptyView, which also clears rows loaded by earlier
     * pages.
     */
    private fun requestRecipeInBookmarkTagNamedAll(page: Int, isUnTagged: Boolean): RequestStatus? {
        val myUserId = torveraAccount.cachedUser?.id?.value
        if (myUserId != null) {
            val id = myUserId

            val listener = object : BookmarkApiClient.OnBookmarksListener {

                override fun onLoad(entities: List<BookmarkEntity?>?, resultCount: Int) {
                    recipeCount = resultCount
                    setRecipeCountText(resultCount)
                    if (resultCount == 0) {
                        showEmptyView()
                    } else {
                        addRecipeListToListView(entities.orEmpty().filterNotNull().entityToModel())
                    }
                    moreLoadListener.updateState()
                }

                override fun onError(error: BookmarkApiClient.BookmarkApiClientError?) {
                    if (selectableBookmarkAdapter.isEmpty) {
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.errorView.show(R.string.network_error, "myfolder/")
                    } else {
                        moreLoadListener.updateState()
                    }
                }
            }

            return BookmarkApiClient.getAllBookmarkedRecipe(
                apiClient, id.toInt(), page, isUnTagged,
                listener
            )
        }
        return null
    }

    /**
     * Before paging starts, a load replaces the list; after it starts, loads append. For example,
     * 10 rows from page 1 followed by 10 from page 2 leave 20 rows.
     */
    private fun addRecipeListToListView(list: List<Bookmark>) {
        if (!isPaging) {
            selectableBookmarkAdapter.clear()
        }
        for (bookmark in list) {
            selectableBookmarkAdapter.add(bookmark)
        }
        selectableBookmarkAdapter.notifyDataSetChanged()
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
    }

    /**
     * The pagination fields stay at -1 when there was no first-page status or it had no
     * pagination. The loaded count is read through withBinding because the view may already be
     * gone, and it stays 0 then. Pages loaded is nextPage minus 1, so a nextPage of 3 logs 2.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()

        var maxPageNumber = -1
        var totalCount = -1
        requestStatus?.lastLoadedPagination?.let {
            maxPageNumber = it.lastLink?.page ?: -1
            totalCount = it.totalCount
        }

        startTicket!!.close()
        var loadedCount = 0
        withBinding(FragmentBookmarkTagViewBinding::bind) { binding ->
            loadedCount = binding.bookmarkTagRecipeList.count
        }
        BookmarkLogger.sendLeaveRecipesLog(
            viewingBookmarkTag, searchingKeyword, loadedCount,
            moreLoadListener.nextPage - 1, totalCount, maxPageNumber, BookmarkLogger.LayoutType.LIST, startTicket!!.elapsedTime
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, which runs before any early return there.
        bus.unregister(this)
    }

    enum class DisplayMode {
        VIEW,
        ARRANGE
    }

    /**
     * Called by the adapter when its data changes. The move and delete buttons are drawn at full
     * opacity while any row is selected and at 0.3 opacity otherwise.
     */
    override fun onChanged() {
        if (activity == null) {
            // 通知元のActivityが既に破棄されている場合は何もしない
            return
        }

        if (selectableBookmarkAdapter.selectedBookmarkSet.isNotEmpty()) {
            binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.alpha = 1f
            binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.alpha = 1f
        } else {
            binding.fragmentBookmarkTagViewTitleBarArrange.moveToBookmarkTagInside.alpha = 0.3f
            binding.fragmentBookmarkTagViewTitleBarArrange.deleteFromBookmarkTagInside.alpha = 0.3f
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends the watch time measured since the latest onResume, using the ticket started there.
        BookmarkLogger.sendWatchTime(
            viewingBookmarkTag, null, searchingKeyword,
            BookmarkTagViewFragment::class.java, watchTicket!!
        )
    }

    /**
     * Copies the new tier2 flag onto each listed bookmark whose recipe id appears in the change
     * list, keeping the order and leaving other rows as they are. For example, with statuses [(5,
     * true)] and rows for recipes 3 and 5, only recipe 5 changes. The same bookmark objects are
     * then put back into the adapter and the list is redrawn.
     */
    private fun onTier2RecipeChanged(recipeIdChangedStatus: List<Tier2RecipeChangedStatus>) {
        if (!::selectableBookmarkAdapter.isInitialized) return
        val currentList = selectableBookmarkAdapter.getAll()
        if (currentList.isEmpty()) return
        val resultList: MutableList<Bookmark> = ArrayList()
        currentList.forEach { bookmark ->
            val findElement = ListUtils.getFirst(recipeIdChangedStatus) { (recipeId, _) ->
                recipeId == bookmark.recipe.id
            }
            if (findElement == null) {
                resultList.add(bookmark)
                return@forEach
            }
            bookmark.recipe.isTier2Recipe = findElement.isTier2Recipe
            resultList.add(bookmark)
        }
        selectableBookmarkAdapter.clear()
        selectableBookmarkAdapter.addAll(resultList)
        selectableBookmarkAdapter.notifyDataSetChanged()
    }
}
