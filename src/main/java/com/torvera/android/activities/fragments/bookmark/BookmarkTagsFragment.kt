/*
 * Shows the user's bookmark tags in a list. It loads them from the API when the adapter is empty
 * and reuses the adapter's contents otherwise. loadBookmarkTags joins the tag list with bookmark
 * stats and appends an untagged entry when any tags exist. It then fills both the adapter and the
 * bookmarkTags copy that the click logger and the edit screen read. A ModifyBookmarkTagEvent
 * clears the adapter so the next setup reloads, and the composite disposable ties pending requests
 * to the lifetime of the view.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import android.view.View
import android.widget.Space
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkTagApiClient
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.fragments.bookmark.adapter.BookmarkTagAdapter
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagBinding
import com.torvera.android.activities.models.BookmarkStats
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.Bookmarks
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.rx.observables.BookmarkStatsObservable
import com.torvera.android.activities.tools.TorveraBus
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class BookmarkTagsFragment : Hilt_BookmarkTagsFragment(R.layout.fragment_bookmark_tag) {

    companion object {
        fun newInstance() =
            BookmarkTagsFragment()
    }

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * It is cleared, not disposed, in onDestroyView, so it can still take requests started after
     * the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    private val binding: FragmentBookmarkTagBinding by viewBinding()

    private lateinit var bookmarkTagAdapter: BookmarkTagAdapter
    /**
     * Mirrors the adapter's contents after each successful load, including the appended untagged
     * entry.
     */
    private var bookmarkTags = mutableListOf<BookmarkTag>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists; onModifyBookmark handles that case.
        bus.register(this)
        bookmarkTagAdapter = BookmarkTagAdapter(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun onDestroyView() {
        // Stops in-flight loads before the binding goes away, so their callbacks cannot touch a
        // destroyed view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    @Subscribe
    fun onModifyBookmark(event: ModifyBookmarkTagEvent) {
        // The adapter is always emptied. When the view is missing or state is saved, no reload
        // happens now; the next onViewCreated finds the count at zero and reloads then.
        bookmarkTagAdapter.clear()
        if (activity != null && view != null && !isStateSaved) {
            setupBookmarkTags()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBookmarkTags()
        // Retry calls loadBookmarkTags directly, skipping the adapter-count check and the listener
        // setup in setupBookmarkTags.
        binding.errorView.setReloadableListener { loadBookmarkTags() }
    }

    private fun loadBookmarkTags() {
        // Without a cached user, nothing is requested and the current view state stays as it is.
        val user = torveraAccount.cachedUser ?: return
        val bookmarkTagListRequest = BookmarkTagApiClient.getBookmarkTagList(apiClient, user.id.value.toInt())
        val bookmarkTagStatsRequest = BookmarkStatsObservable.createBookmarkTagObservable(apiClient, torveraAccount)
        // combineLatest emits only after both sources have emitted at least once, pairing the
        // latest stats with the latest tag list.
        val bookmarkRequest = Observable.combineLatest(
            bookmarkTagListRequest, bookmarkTagStatsRequest,
            BiFunction<List<BookmarkTag>, BookmarkStats, Bookmarks> { bookmarkTagList, bookmarkTagStats ->
                Bookmarks(bookmarkTagStats, bookmarkTagList)
            }
        )
        compositeDisposable.add(bookmarkRequest
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onNext = { bookmarks ->
                    val mutableTagList = bookmarks.bookmarkTagList.toMutableList()
                    // タグを一つも持っていないユーザーはunTaggedがない。
                    if (mutableTagList.isNotEmpty()) {
                        // Example: 2 tags from the API become 3 adapter items. An empty result
                        // stays empty, which leaves the list with no items so its empty view
                        // shows.
                        mutableTagList.add(bookmarks.createBookmarkUnTagged(requireContext()))
                    }
                    bookmarkTagAdapter.clear()
                    bookmarkTagAdapter.addAll(mutableTagList)
                    bookmarkTags = mutableTagList
                    showContainer()
                },
                onError = { error ->
                    showErrorView()
                    timber.log.Timber.e(error)
                }
            ))
    }

    private fun setupBookmarkTags() {
        // A non-empty adapter means data survived from an earlier view, so the list is shown
        // without a new request.
        if (bookmarkTagAdapter.count == 0) {
            loadBookmarkTags()
        } else {
            showContainer()
        }
        // Header and footer rows fail the BookmarkTag cast, so taps on them do nothing.
        binding.bookmarkTagList.setOnItemClickListener { adapterView, _, position, _ ->
            (adapterView.getItemAtPosition(position) as? BookmarkTag)?.let { bookmarkTag ->
                navigationController.navigateFragment(BookmarkTagViewFragment.newInstance(bookmarkTag))
                // The position counts header rows, so subtracting headerViewsCount gives the data
                // index: with 1 header, position 3 is logged as 2. The logged list size includes
                // the untagged entry.
                val headerCount = binding.bookmarkTagList.headerViewsCount
                BookmarkLogger.sendBookmarkTagPVLog(
                    bookmarkTag,
                    bookmarkTags.size,
                    position - headerCount
                )
            }
        }
        binding.bookmarkTagList.adapter = bookmarkTagAdapter
        // The list shows binding.empty whenever the adapter has no items.
        binding.bookmarkTagList.emptyView = binding.empty

        binding.headerWithButton.setSubHeaderTitle(requireContext().getString(R.string.bookmark_tab_bookmark_tag))
        binding.headerWithButton.setCountVisibility(View.GONE)
        binding.headerWithButton.setButtonText(requireContext().getString(R.string.bookmark_tag_header_button_edit))
        binding.headerWithButton.setButtonVisibility(View.VISIBLE)
        binding.headerWithButton.setOnButtonClickListener { openBookmarkTagEdit(this, it) }

        // Adds blank space with the height of clip_tray_height_expanded after the last row.
        val footerView = Space(requireContext())
        footerView.minimumHeight = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
        // setupBookmarkTags runs again for each new view and after modify events, so this check
        // keeps a second footer from stacking on the same list.
        if (binding.bookmarkTagList.footerViewsCount == 0) {
            binding.bookmarkTagList.addFooterView(footerView)
        }
    }

    private fun openBookmarkTagEdit(fragment: BookmarkTagsFragment, @Suppress("UNUSED_PARAMETER") view: View) {
        // The tags passed on leave out every entry whose isNamedUnTagged() is true and are copied
        // into a new ArrayList.
        fragment.navigationController.navigateFragment(
            BookmarkTagEditFragment.newInstance(
                ArrayList(fragment.bookmarkTags.filter { !it.isNamedUnTagged() })
            )
        )
    }

    private fun showContainer() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
        // Hides any error left by an earlier failed load, for example after a successful retry.
        binding.errorView.hide()
    }

    private fun showErrorView() {
        binding.progressContainerLayout.visibility = View.GONE
        // The progress indicator is hidden here too, so a failed load does not leave it spinning
        // behind the error view.
        binding.errorView.show(R.string.network_error, "myfolder/")
    }
}
