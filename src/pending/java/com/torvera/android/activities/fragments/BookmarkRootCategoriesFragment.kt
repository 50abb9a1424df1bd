/*
 * Shows the signed-in user's root bookmark categories in a list and opens a category's own screen
 * when one is tapped. onCreate builds the adapter and starts a timing ticket. The view is inflated
 * and registered on the bus, then setupCategoryListView fills the list. It fetches only while the
 * adapter is empty, so items loaded earlier are reused when the view is rebuilt. Bus registration
 * and pending requests follow the view's lifetime, while the ticket runs from onCreate to
 * onDestroy.
 */
package com.torvera.android.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.events.ModifyBookmarkTagEvent
import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBookmarkRootCategoriesBinding
import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.puree.logs.BookmarkLog
import com.torvera.android.activities.puree.logs.BookmarkLogger
import com.torvera.android.activities.tools.TorveraBus
import com.torvera.android.activities.ui.app.TorveraBaseFragment
import com.torvera.android.activities.views.adapter.BookmarkRootCategoryAdapter
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import n1.a0.a
import o1.e.a.a.b.i
import o1.j.e.g1.p.j
import q1.a.d0.e.e.e

class BookmarkRootCategoriesFragment : TorveraBaseFragment() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Cleared in onDestroyView, which disposes any request still running, so its callbacks never
     * touch a binding whose view is gone.
     */
    val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var bus: TorveraBus

    @Inject
    lateinit var torveraAccount: TorveraAccount

    lateinit var binding: FragmentBookmarkRootCategoriesBinding
    lateinit var startTicket: Measurer.Ticket

    /**
     * Built in onCreate, so it outlives each view. Its count decides whether setupCategoryListView
     * fetches again.
     */
    lateinit var bookmarkRootCategoryAdapter: BookmarkRootCategoryAdapter

    override fun onAttach(context: Context) {
        j.o0(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookmarkRootCategoryAdapter = BookmarkRootCategoryAdapter(activity)
        startTicket = Measurer.ticketing()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_root_categories, null, false)

        // Paired with the unregister in onDestroyView, so bus events reach this fragment only
        // while a view exists.
        bus.register(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ticket is closed before its mElapsedTime is read for the LEAVE_ROOT_CATEGORIES log.
        startTicket.close()
        a.send(BookmarkLog(BookmarkLogger.LogType.LEAVE_ROOT_CATEGORIES.value, elapsedTime = startTicket.mElapsedTime))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bus.unregister(this)
        compositeDisposable.clear()
    }

    @Subscribe
    fun onModifyBookmarkTag(event: ModifyBookmarkTagEvent) {
        // Emptying the adapter drops its count to zero, so the next setupCategoryListView call
        // fetches again. This handler does not reload by itself.
        bookmarkRootCategoryAdapter.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reload from the error view reruns the whole setup, including the listener, adapter and
        // footer steps below.
        binding.errorView.setReloadableListener {
            setupCategoryListView()
        }
        setupCategoryListView()
    }

    fun setupCategoryListView() {
        // For example, when the view is rebuilt after returning from a category screen, the
        // adapter still holds items, and the container is shown without a request.
        if (bookmarkRootCategoryAdapter.count == 0) {
            // With no cached user or id, nothing is fetched and the progress layout stays visible.
            torveraAccount.cachedUser?.id?.let {
                val categoryRequest = i(it.toInt(), null, apiClient)
                val disposable = RxJavaPlugins.onAssembly(e(categoryRequest))
                    .subscribe({ bookmarkCategoryList ->
                        bookmarkRootCategoryAdapter.run {
                            addAll(bookmarkCategoryList.categories)
                        }
                        showContainer()
                    }, { _ ->
                        if (bookmarkRootCategoryAdapter.count == 0) {
                            binding.progressContainerLayout.visibility = View.GONE
                            binding.errorView.show(R.string.network_error, "myfolder/")
                        }
                    })
                compositeDisposable.add(disposable)
            }
        } else {
            showContainer()
        }

        binding.bookmarkCategoryList.setOnItemClickListener { parent, _, position, _ ->
            val category = parent.getItemAtPosition(position) as? BookmarkCategory
            category?.let {
                val navigationController = a.getNavigationController(this@BookmarkRootCategoriesFragment)
                val bundle = Bundle()
                // The category goes to the next fragment under the "args_category" key.
                bundle.putParcelable("args_category", it)
                val fragment: Fragment = BookmarkCategoriesAndRecipesFragment()
                fragment.arguments = bundle
                navigationController.navigateFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                BookmarkLogger.sendRecipesInCategoryPVLog(category)
            }
        }
        binding.bookmarkCategoryList.adapter = bookmarkRootCategoryAdapter

        // Footer space as tall as the expanded clip tray, so the last items stay reachable
        val space = Space(requireContext()).apply {
            minimumHeight = resources.getDimensionPixelSize(R.dimen.clip_tray_height_expanded)
        }
        // This guard is needed because a reload calls this method again. Without it, each retry
        // would stack another footer.
        if (binding.bookmarkCategoryList.footerViewsCount == 0) {
            binding.bookmarkCategoryList.addFooterView(space)
        }
    }

    fun showContainer() {
        with(binding) {
            progressContainerLayout.visibility = View.GONE
            containerLayout.visibility = View.VISIBLE
            errorView.hide()
        }
    }
}
