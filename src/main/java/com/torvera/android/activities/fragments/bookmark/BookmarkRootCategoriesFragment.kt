/*
 * Shows the signed-in user's root bookmark categories in a list and opens a category's contents
 * when one is tapped. Categories are fetched through BookmarkCategoryApiClient into an adapter
 * created in onCreate, so they outlive view recreation and are reused instead of refetched while
 * the adapter is non-empty. A bus event empties the adapter, which makes the next list setup or
 * error-view reload fetch again. A timing ticket started in onCreate is closed in onDestroy to log
 * how long the screen stayed open.
 */
package com.torvera.android.activities.fragments.bookmark

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Space
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.BookmarkCategoryApiClient
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.fragments.bookmark.adapter.BookmarkRootCategoryAdapter
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkRootCategoriesBinding
import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.tools.TorveraBus
import dagger.hilt.android.AndroidEntryPoint
import com.squareup.otto.Subscribe
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class BookmarkRootCategoriesFragment : Hilt_BookmarkRootCategoriesFragment(R.layout.fragment_bookmark_root_categories) {

    /**
     * Created in onCreate rather than with the view, so its items persist between onDestroyView
     * and onViewCreated.
     */
    private lateinit var bookmarkRootCategoryAdapter: BookmarkRootCategoryAdapter

    @Inject
    lateinit var bus: TorveraBus
    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var torveraAccount: TorveraAccount
    /**
     * Holds the category request; cleared in onDestroyView so a late response does not reach a
     * destroyed view binding.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Started in onCreate and closed in onDestroy, so its elapsed time spans the whole fragment
     * lifetime, not just the view's.
     */
    private lateinit var startTicket: Measurer.Ticket

    private val binding: FragmentBookmarkRootCategoriesBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookmarkRootCategoryAdapter = BookmarkRootCategoryAdapter(requireActivity())
        startTicket = Measurer.ticketing()
    }

    override fun onDestroy() {
        super.onDestroy()
        sendLeaveRootCategoriesLog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so bus events arrive only while a view exists.
        bus.unregister(this)
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bus.register(this)
        setupErrorView()
        setupCategoryListView()
    }

    private fun sendLeaveRootCategoriesLog() {
        startTicket.close()
        BookmarkLogger.sendLeaveRootCategoriesLog(startTicket.elapsedTime)
    }

    private fun setupErrorView() {
        binding.errorView.setReloadableListener {
            setupCategoryListView()
        }
    }

    private fun setupCategoryListView() {
        // An empty adapter means either the first display or a clear by onModifyBookmarkTag; the
        // container stays hidden until the request answers.
        if (bookmarkRootCategoryAdapter.count == 0) {
            loadBookmarkCategory()
        } else {
            showContainer()
        }

        binding.bookmarkCategoryList.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onCategoryClicked(parent, view, position, id)
        }

        binding.bookmarkCategoryList.adapter = bookmarkRootCategoryAdapter
        // The error view's reload calls this method again on the same list, and this check keeps
        // that from adding a second spacer footer.
        if (binding.bookmarkCategoryList.footerViewsCount == 0) {
            binding.bookmarkCategoryList.addFooterView(Space(requireContext()).apply {
                minimumHeight = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
            })
        }
    }

    private fun onCategoryClicked(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        (parent.getItemAtPosition(position) as? BookmarkCategory)?.let {
            navigationController.navigateFragment(BookmarkCategoriesAndRecipesFragment.newInstance(it))
            BookmarkLogger.sendRecipesInCategoryPVLog(it)
        }
    }

    private fun loadBookmarkCategory() {
        val cachedUser = torveraAccount.cachedUser
        // Without a cached user no request is made and the progress layout stays visible.
        cachedUser?.let {
            compositeDisposable.add(
                BookmarkCategoryApiClient.getBookmarkCategories(apiClient, cachedUser.id.value.toInt(), null)
                    .subscribe(
                        { bookmarkCategoryList -> addBookmarkCategories(bookmarkCategoryList) },
                        { onBookmarkCategoryLoadFailed() }
                    )
            )
        }
    }

    private fun addBookmarkCategories(bookmarkCategoryList: BookmarkCategoryApiClient.BookmarkCategoryList) {
        // Appends to the adapter; loads start only when it is empty, so items are not doubled.
        bookmarkRootCategoryAdapter.addAll(bookmarkCategoryList.categories)
        showContainer()
    }

    @Subscribe
    fun onModifyBookmarkTag(event: ModifyBookmarkTagEvent) {
        // Only empties the list; refetching happens the next time setupCategoryListView runs.
        bookmarkRootCategoryAdapter.clear()
    }

    private fun onBookmarkCategoryLoadFailed() {
        // If categories are already shown, a failed load leaves them in place instead of replacing
        // them with the error view.
        if (bookmarkRootCategoryAdapter.count == 0) {
            showErrorView()
        }
    }

    private fun showErrorView() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.errorView.show(R.string.network_error, "myfolder/")
    }

    private fun showContainer() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    companion object {

        fun newInstance(): BookmarkRootCategoriesFragment {
            return BookmarkRootCategoriesFragment()
        }
    }
}
