/*
 * Lets the user pick a bookmark tag and moves a list of bookmarks into it, returning the chosen
 * tag as the activity result. onCreate reads the launch extras into fields and builds
 * bookmarkList, then loads bookmark stats and the tag list together and fills the list view,
 * leaving out the tag the bookmarks are already in. Tapping a tag and creating a new tag both end
 * in requestBookmarkTagTask, which calls the move API, posts ModifyBookmarkTagEvent and finishes
 * with RESULT_OK. Every Rx subscription goes into compositeDisposable, which onDestroy disposes.
 * The companion's ActivityResultContract builds the launching Intent and reads the chosen tag back
 * out of the result.
 */
package com.torvera.android.activities.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContract
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkApiClient
import com.torvera.android.activities.api.BookmarkTagApiClient
import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.dialogs.BookmarkTagEditDialog
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.fragments.bookmark.adapter.BookmarkTagAdapter
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityBookmarkTagSelectionBinding
import com.torvera.android.activities.models.BookmarkStats
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.Bookmarks
import com.torvera.android.activities.rx.observables.BookmarkStatsObservable
import com.torvera.android.activities.rx.observables.BookmarkTagObservable
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Display select bookmark tag Activity.
 * Two ways to pass in parameters;
 * - Move from another bookmark tag Singular move:  Specify bookmark tag in 「extra_bookmark_tag」. The currently stored bookmark tag is included in Intent.
 * - Save recipe to bookmark: Specify bookmark with 「extra_bookmark」. The currently stored bookmark is included in Intent
 *
 * The determination of which can be separated by checking bookmarkedTag is null.
 */
@AndroidEntryPoint
class BookmarkTagSelectionActivity : Hilt_BookmarkTagSelectionActivity() {
    private lateinit var binding: ActivityBookmarkTagSelectionBinding

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * Built anew on each successful load and null until then; the item click listener reads it
     * with !!, which holds because items only exist once the adapter is set.
     */
    private var bookmarkTagAdapter: BookmarkTagAdapter? = null

    /**
     * Holds the load and move subscriptions so onDestroy can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    private val loadingDialogHelper = LoadingDialogHelper()

    /**
     * Tag the bookmarks are currently stored in; null means the activity was opened to save a new
     * bookmark rather than move existing ones.
     */
    private var bookmarkedTag: BookmarkTag? = null
    private var actionBarTitle: String? = null
    /**
     * Defaults to 0 when the extra is absent and is passed back unchanged in the success result.
     */
    private var recipeId = 0
    /**
     * Optional pre-fetched stats; when present they spare the network request in
     * bookmarkStatsObservable.
     */
    private var bookmarkStats: BookmarkStats? = null
    /**
     * Bookmarks to move; onCreate guarantees it is non-null, though it may still be empty.
     */
    private var bookmarkList: ArrayList<Bookmark>? = null
    private var bookmark: Bookmark? = null

    /**
     * Emits the stats given in the launch Intent if there were any, otherwise fetches them from
     * the API for the cached account.
     */
    private val bookmarkStatsObservable: io.reactivex.Observable<BookmarkStats>
        get() {
            val stats = bookmarkStats
            return if (stats == null) {
                BookmarkStatsObservable.createBookmarkTagObservable(apiClient, torveraAccount)
            } else {
                io.reactivex.Observable.just(stats)
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookmarkTagSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bookmarkedTag = intent.getParcelableExtra("extra_bookmark_tag")
        actionBarTitle = intent.getStringExtra("extra_action_bar_title")
        recipeId = intent.getIntExtra("extra_bookmark_recipe_id", 0)
        bookmarkStats = intent.getParcelableExtra("bookmark_stats")
        bookmarkList = intent.getParcelableArrayListExtra("extra_bookmark_list")
        bookmark = intent.getParcelableExtra("extra_bookmark")

        // createIntent only puts the list when it is non-empty, so a missing extra is replaced by
        // an empty list here.
        if (ListUtils.isEmpty(bookmarkList)) {
            bookmarkList = ArrayList()
        }

        // A single bookmark passed through extra_bookmark is appended, so both launch modes feed
        // one list into the move call.
        bookmark?.let { bookmarkList?.add(it) }

        setupActionBar()
        setupCreateBookmarkTagButton()
        setupBookmarkTagListView()
    }

    override fun onDestroy() {
        // Disposed before super so no pending load or move callback touches views after the
        // activity is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun setupActionBar() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = actionBarTitle
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Leaving through the Up button returns no data, so the contract's parseResult yields
            // null.
            setResult(RESULT_CANCELED)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun setupCreateBookmarkTagButton() {
        Timber.d("setupCreateBookmarkTagButton")
        binding.createNewBookmarkTagButton.setOnClickListener { view ->
            val args = BookmarkTagEditDialog.createArgs(getString(R.string.input_bookmark_tag_name), true)
            BookmarkTagEditDialog().apply {
                (DialogBuilder(this@BookmarkTagSelectionActivity, this)
                    .setTitle(R.string.create_new_bookmark_tag)
                    .setPositiveButtonText(R.string.create_bookmark_tag)
                    .setNegativeButtonText(R.string.cancel)
                    .putArgs(args!!)
                    .setOnClickListener { bundle -> onBookmarkTagNameEntered(bundle!!) }
                    .build() as BookmarkTagEditDialog).show(supportFragmentManager, TAG)
            }
        }
    }

    private fun onBookmarkTagNameEntered(bundle: Bundle) {
        createNewBookmarkTag(bundle.getString("bundle_key_bookmark_tag_name"))
    }

    private fun createNewBookmarkTag(bookmarkTagName: String?) {
        Timber.d("createNewBookmarkTag")
        // Null or empty names are dropped silently with no request and no message.
        if (TextUtils.isEmpty(bookmarkTagName)) {
            return
        }

        // Without a cached user nothing is sent and the user gets no feedback.
        torveraAccount.cachedUser?.let { user ->
            BookmarkTagApiClient.createBookmarkTag(
                apiClient,
                user.id.value.toInt(),
                bookmarkTagName!!,
                object : BookmarkTagApiClient.OnBookmarkTagCreatedListener {
                    // A newly created tag is used at once as the move target, so creating a tag
                    // also moves the bookmarks and finishes the activity.
                    override fun onSuccess(bookmarkTag: BookmarkTag?) {
                        bus.post(ModifyBookmarkTagEvent())
                        requestBookmarkTagTask(bookmarkTag)
                    }

                    override fun onFailure() {
                        ToastUtils.show(this@BookmarkTagSelectionActivity, R.string.create_bookmark_tag_failure)
                    }
                })
        }
    }

    private fun setupBookmarkTagListView() {
        Timber.d("setupBookmarkTagListView")
        // The progress view shows until onLoadBookmarks or showErrorView swaps it out.
        showLoading()
        binding.bookmarkTagList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            requestBookmarkTagTask(bookmarkTagAdapter!!.getItem(position))
        }

        requestBookmarks()
    }

    private fun requestBookmarks() {
        Timber.d("requestBookmarks")
        // combineLatest waits until both sources have emitted before building Bookmarks; an error
        // from either one ends the stream in showErrorView.
        compositeDisposable.add(
            io.reactivex.Observable.combineLatest(
                bookmarkStatsObservable,
                BookmarkTagObservable.createBookmarkTagObservable(apiClient, torveraAccount)
            ) { bookmarkStats, bookmarkTagList ->
                Bookmarks(
                    bookmarkStats,
                    bookmarkTagList.toMutableList()
                )
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bookmarks -> onLoadBookmarks(bookmarks) },
                    { error -> showErrorView() })
        )
    }

    private fun onLoadBookmarks(bookmarks: Bookmarks) {
        // totalCount from the stats becomes the recipe count on the synthetic All entry.
        updateBookmarkTagListView(bookmarks.bookmarkTagList, bookmarks.bookmarkedRecipesStats.totalCount)
    }

    private fun updateBookmarkTagListView(bookmarkTagList: List<BookmarkTag>, totalCount: Int) {
        Timber.d("updateBookmarkTagListView")
        bookmarkTagAdapter = BookmarkTagAdapter(this)
        // The All entry is offered only when moving out of a real tag; when saving a new bookmark,
        // or when the current tag is already All or Untagged, the list shows only server tags.
        bookmarkedTag?.let {
            if (!it.isNamedAll() && !it.isNamedUnTagged()) {
                // Because this entry is added first, it sits at position 0 and reaches
                // requestBookmarkTagTask like any other tag.
                val allBookmark = BookmarkTag.newEmptyBookmarkWithRecipeCount(getString(R.string.bookmark_tag_selection_all), totalCount)
                bookmarkTagAdapter!!.add(allBookmark)
            }
        }
        // A copy is passed because excludeAlreadyBookmarkedTag removes entries from the list it
        // receives.
        for (bookmarkTag in excludeAlreadyBookmarkedTag(bookmarkTagList.toMutableList())) {
            bookmarkTagAdapter!!.add(bookmarkTag)
        }
        binding.bookmarkTagList.adapter = bookmarkTagAdapter
        showContent()
    }

    /**
     * Removes the tag the bookmark is already saved in from the list.
     */
    private fun excludeAlreadyBookmarkedTag(bookmarkTagListParam: MutableList<BookmarkTag>): MutableList<BookmarkTag> {
        Timber.d("excludeAlreadyBookmarkedTag")
        val bookmarkTagList = bookmarkTagListParam
        // When bookmarkedTag is null the list is returned unchanged.
        bookmarkedTag?.let { bookmarkedTag ->
            var indexToDelete = -1
            // The loop keeps overwriting the index, so only the last entry with a matching id is
            // removed; with ids [3, 5, 3] and current id 3, index 2 goes and [3, 5] remains.
            for (i in bookmarkTagList.indices) {
                if (bookmarkTagList[i].id == bookmarkedTag.id) {
                    indexToDelete = i
                }
            }
            if (indexToDelete != -1) {
                bookmarkTagList.removeAt(indexToDelete)
            }
        }

        return bookmarkTagList
    }

    /**
     * The three show methods keep exactly one of content, error and progress visible.
     */
    private fun showContent() {
        binding.contentFrame.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.flyingPanProgressView.visibility = View.GONE
    }

    private fun showLoading() {
        binding.contentFrame.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.flyingPanProgressView.visibility = View.VISIBLE
    }

    private fun showErrorView() {
        Timber.d("show error")
        binding.contentFrame.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The second argument is passed to the error view together with the network error message.
        binding.errorView.show(R.string.network_error, "activity_folder_list")
        binding.flyingPanProgressView.visibility = View.GONE
    }

    private fun requestBookmarkTagTask(bookmarkTag: BookmarkTag?) {
        Timber.d("requestMovingBookmarkTag:%s", bookmarkTag?.id ?: "null")
        // Both checks stop the move before any request is sent; an empty list would otherwise go
        // to moveBookmarkTags.
        if (bookmarkTag == null || ListUtils.isEmpty(bookmarkList)) {
            Timber.w("bookmark tag should not be null")
            return
        }
        // The modal loading dialog stays up until either callback dismisses it.
        loadingDialogHelper.show(this)
        compositeDisposable.add(
            BookmarkApiClient.moveBookmarkTags(apiClient, bookmarkList!!, bookmarkTag.id)
                .subscribe(
                    {
                        // Other screens listening on the bus learn that tag contents changed
                        // before this activity finishes.
                        bus.post(ModifyBookmarkTagEvent())

                        loadingDialogHelper.dismiss()

                        val intent = Intent().apply {
                            // The tag sent back is the one that was chosen, which may be a tag
                            // just created or the synthetic All entry.
                            putExtra(RESULT_KEY_BOOKMARK, bookmarkTag)
                            putExtra(RESULT_KEY_RECIPE_ID, recipeId)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    },
                    { error ->
                        Timber.w(error)
                        loadingDialogHelper.dismiss()
                        ToastUtils.show(this@BookmarkTagSelectionActivity, R.string.network_error)
                        // A failed move still closes the screen, with the toast as the only sign
                        // of the error.
                        setResult(RESULT_CANCELED)
                        finish()
                    })
        )
    }

    companion object {
        private const val TAG = "BookmarkTagSelectionActivity"

        const val RESULT_KEY_BOOKMARK = "result_bookmark"

        const val RESULT_KEY_RECIPE_ID = "result_recipe_id"

        fun createActivityResultContract(): ActivityResultContract<BookmarkTagSelectionInput, BookmarkTag?> = object :
            ActivityResultContract<BookmarkTagSelectionInput, BookmarkTag?>() {
            override fun createIntent(context: Context, input: BookmarkTagSelectionInput): Intent {
                return createIntent(
                    context,
                    input.actionBarTitle,
                    input.bookmarkTag,
                    input.bookmarkList
                )
            }

            // The result code is not checked; the tag is returned whenever the result Intent
            // carries one, and a result set without data yields null.
            override fun parseResult(resultCode: Int, intent: Intent?): BookmarkTag? {
                return intent?.getParcelableExtra(RESULT_KEY_BOOKMARK)
            }
        }

        /**
         * Fills only the title, current tag and list extras; the activity reads any other extras
         * with their defaults or as null.
         */
        private fun createIntent(
            context: Context,
            actionBarTitle: String?,
            bookmarkTag: BookmarkTag,
            bookmarkList: ArrayList<Bookmark>,
        ): Intent {
            val intent = Intent(context, BookmarkTagSelectionActivity::class.java)
            intent.putExtra("extra_action_bar_title", actionBarTitle)
            intent.putExtra("extra_bookmark_tag", bookmarkTag)
            if (!ListUtils.isEmpty(bookmarkList)) {
                intent.putParcelableArrayListExtra("extra_bookmark_list", bookmarkList)
            }
            return intent
        }
    }

    /**
     * Launch arguments for the contract; bookmarkTag here is the tag the bookmarks currently live
     * in.
     */
    data class BookmarkTagSelectionInput(
        val actionBarTitle: String,
        val bookmarkTag: BookmarkTag,
        val bookmarkList: ArrayList<Bookmark>,
    )
}
