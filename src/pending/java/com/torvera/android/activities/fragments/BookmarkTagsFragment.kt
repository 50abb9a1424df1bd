/*
 * Shows the signed-in user's bookmark tags in a list and sends taps either to a single-tag screen
 * or to an edit screen. Injected services arrive in onAttach. The adapter is built in onCreate and
 * outlives any one view, while setupBookmarkTags wires the list and header each time a view
 * exists. loadBookmarkTags joins the tag list and bookmark stats requests, then fills the adapter
 * and the bookmarkTags field together. A ModifyBookmarkTagEvent from the bus empties the adapter,
 * so the next setup fetches again.
 */
package com.torvera.android.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.data.remote.api.bookmarktag.BookmarkTagListObservable
import app.data.remote.api.stats.bookmark.BookmarkStatsObservable
import app.di.android.support.injection.FragmentInjector
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkTagBinding
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.models.Bookmarks
import com.torvera.android.activities.puree.logs.BookmarkLog
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.views.adapter.BookmarkTagAdapter
import common.extensions.AppHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import o1.l.b.h
import q1.a.d0.e.e.e
import z1.a.a.d

class BookmarkTagsFragment : TorveraBaseFragment() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var bus: TorveraBus

    lateinit var binding: FragmentBookmarkTagBinding

    lateinit var bookmarkTagAdapter: BookmarkTagAdapter

    var bookmarkTags = mutableListOf<BookmarkTag>()

    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so apiClient, torveraAccount and bus are set before
        // onCreate uses bus.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus registration lasts until onDestroy, not onDestroyView. Events can therefore
        // arrive while no view exists.
        bus.register(this)
        // The adapter is kept across view recreation, so setupBookmarkTags can reuse its rows
        // instead of fetching again.
        bookmarkTagAdapter = BookmarkTagAdapter(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_tag, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable. Requests started for a later view
        // can still be added to it.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    @h
    fun onModifyBookmark(@Suppress("UNUSED_PARAMETER") event: ModifyBookmarkTagEvent) {
        // Emptying the adapter makes setupBookmarkTags see a count of zero and call
        // loadBookmarkTags.
        bookmarkTagAdapter.clear()
        // Without a view there is nothing to rebuild the list into. The adapter is
        // still cleared so the next setup reloads.
        if (view != null) {
            setupBookmarkTags()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBookmarkTags()

        // A retry from the error view only repeats the request. The listeners set up earlier stay
        // in place.
        binding.errorView.setReloadableListener { loadBookmarkTags() }
    }

    fun setupBookmarkTags() {
        // A zero count means nothing has loaded yet or the list was reset by an event. Otherwise
        // the kept rows are shown again at once.
        if (bookmarkTagAdapter.count == 0) {
            loadBookmarkTags()
        } else {
            showContainer()
        }
        binding.bookmarkTagList.apply {
            setOnItemClickListener { parent, _, position, _ ->
                val tag = parent.getItemAtPosition(position) as? BookmarkTag ?: return@setOnItemClickListener
                val navigationController = AppHelper.getNavigationController(this@BookmarkTagsFragment)
                d.d("newInstance:%s", tag.id)
                val bookmarkTagViewFragment = BookmarkTagViewFragment()
                bookmarkTagViewFragment.arguments = Bundle().apply {
                    putParcelable("args_key_bookmark_tag", tag)
                    putString("args_key_keyword", "")
                }
                navigationController.navigateFragment(bookmarkTagViewFragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

                this@BookmarkTagsFragment.binding.apply {
                    // The click position counts header views. With one header, a tap at position 3
                    // is logged as row 2.
                    val bookmarkRowPos = position - bookmarkTagList.headerViewsCount
                    AppHelper.send(
                        BookmarkLog(
                            BookmarkLogger.LogType.BOOKMARK_TAG_PV.value,
                            containerEnd = bookmarkTags.size,
                            rowPosition = bookmarkRowPos
                        )
                            .apply {
                                // A missing name is logged as the text "null".
                                containerName = tag.name ?: "null"
                                // isNamedAll is checked first, so a tag matching both names is
                                // logged as "all".
                                containerType = when {
                                    tag.isNamedAll -> {
                                        "all"
                                    }
                                    tag.isNamedUnTagged -> {
                                        "untagged"
                                    }
                                    else -> {
                                        "tagged"
                                    }
                                }
                                containerTotalRecipeCount = tag.recipeCount
                            })
                }
            }
            adapter = bookmarkTagAdapter
            emptyView = binding.empty
        }
        binding.headerWithButton.apply {
            setSubHeaderTitle(requireContext().getString(R.string.bookmark_tab_bookmark_tag))
            setCountVisibility(View.GONE)
            setButtonText(requireContext().getString(R.string.bookmark_tag_header_button_edit))
            setButtonVisibility(View.VISIBLE)
        }
        binding.headerWithButton.setOnButtonClickListener {
            val navigationController = AppHelper.getNavigationController(this@BookmarkTagsFragment)
            // The untagged pseudo tag cannot be edited
            val bookmarkTagList = bookmarkTags.filterNot { it.isNamedUnTagged }

            val bookmarkTagEditFragment = BookmarkTagEditFragment()
            bookmarkTagEditFragment.arguments = Bundle().apply {
                // The arguments need an ArrayList, so the filtered list is copied into one.
                putParcelableArrayList("args_key_bookmark_tag_list", ArrayList(bookmarkTagList))
            }
            navigationController.navigateFragment(bookmarkTagEditFragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        // Keeps the last rows clear of the expanded clip tray
        val space = Space(requireContext())
        space.minimumHeight = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
        // setupBookmarkTags can run several times on the same list view. This check keeps the
        // footer from being added twice.
        if (binding.bookmarkTagList.footerViewsCount == 0) binding.bookmarkTagList.addFooterView(space)
    }

    fun loadBookmarkTags() {
        // With no cached user nothing is requested, and the progress layout is left as it is.
        torveraAccount.getCachedUser()?.let { user ->

            val userId = user.id
            val bookmarkTagListObservable =
                RxJavaPlugins.onAssembly(e(BookmarkTagListObservable(apiClient, userId.toInt())))

            val bookmarkStatsObservable =
                RxJavaPlugins.onAssembly(e(BookmarkStatsObservable(torveraAccount, apiClient)))

            // combineLatest emits only after both sources have emitted once. Any later emission
            // from either source pairs it with the other's latest value.
            val request = Observables.combineLatest(
                bookmarkTagListObservable,
                bookmarkStatsObservable
            ) { tags, stats ->
                Bookmarks().apply {
                    allBookmarkStats = stats
                    bookmarkTagList = tags
                }
            }

            // The requests run on the IO scheduler and results are delivered on the UI thread,
            // where the adapter and views are touched.
            AppHelper.observeOnUI(AppHelper.subscribeOnIO(request))
                .subscribeBy(
                    onNext = { bookmarks ->
                        val bookmarkTagList = bookmarks.bookmarkTagList
                        if (bookmarkTagList.isNotEmpty()) bookmarkTagList.add(bookmarks.createBookmarkUnTagged(requireContext()))
                        bookmarkTagAdapter.clear()
                        bookmarkTagAdapter.addAll(bookmarkTagList)
                        bookmarkTags = bookmarkTagList
                        showContainer()
                    },
                    onError = { e ->
                        binding.progressContainerLayout.visibility = View.GONE
                        binding.errorView.show(R.string.network_error, "myfolder/")
                        d.e(e)
                    }
                ).addTo(compositeDisposable)
        }
    }

    fun showContainer() {
        binding.apply {
            // Hides the progress and error views and shows the content. This is called both after
            // a load and when cached rows are reused.
            this.progressContainerLayout.visibility = View.GONE
            containerLayout.visibility = View.VISIBLE
            errorView.hide()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
