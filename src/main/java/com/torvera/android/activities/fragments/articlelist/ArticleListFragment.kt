/*
 * Shows a paged list of articles. When the adapter is empty it fetches page 1 with 15 items; later
 * pages are pulled by ListViewAutoLoadingUtil, which receives the last Pagination and a function
 * that fetches a given page. Each response is appended to the adapter and replaces lastPagination.
 * If the view is rebuilt while the fragment lives on, the kept adapter is shown again and paging
 * resumes from that point. The first-page request is held in compositeDisposable, which is cleared
 * in onPause.
 */
package com.torvera.android.activities.fragments.articlelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.ArticleApiClient
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentArticleListBinding
import com.torvera.android.activities.models.Article
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.utils.ListViewAutoLoadingUtil
import javax.inject.Inject

class ArticleListFragment : Hilt_ArticleListFragment() {
    private var _binding: FragmentArticleListBinding? = null
    /**
     * This throws if it is read between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!

    /**
     * It is created in onCreate rather than onCreateView, so loaded articles outlive a destroyed
     * view.
     */
    private lateinit var adapter: ArticleListAdapter
    /**
     * It holds the Pagination from the latest response and stays null until the first page
     * arrives.
     */
    private var lastPagination: Pagination? = null

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    private val listViewAutoLoadingUtil = ListViewAutoLoadingUtil()

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArticleListAdapter(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding =
            FragmentArticleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Only the first-page request is held here. The pagination subscriptions go through
        // listViewAutoLoadingUtil and are not affected.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is needed for onPrepareOptionsMenu to be called, which hides the search item.
        setHasOptionsMenu(true)

        listViewAutoLoadingUtil.start(binding.articleList)

        setupUi()

        if (adapter.isEmpty) {
            // まだデータが無い
            loadFirstPage()
        } else {
            // すでにデータが読み込まれている
            showContent()
            // Paging resumes from the last response, so pages already shown are not fetched again.
            startPagination(lastPagination)
        }
    }

    override fun onResume() {
        super.onResume()
        // A first request that onPause dropped is made again, so the progress view does not stay.
        if (adapter.isEmpty && compositeDisposable.size() == 0) {
            loadFirstPage()
        }
    }

    private fun loadFirstPage() {
        showProgress()

        // The page size of 15 must match the size used in startPagination, or pages will overlap
        // or skip items.
        val apiObservable = ArticleApiClient.get(apiClient, 1, 15)
        compositeDisposable.add(apiObservable.subscribe(
            { articleMetaData ->
                addArticles(articleMetaData.articleList)
                lastPagination = articleMetaData.pagination
                startPagination(lastPagination)
            }
        ) {
            showError()
        })
    }

    private fun addArticles(articles: List<Article>) {
        // The first call replaces the progress view with the list, and later calls leave it
        // showing.
        showContent()
        adapter.addAll(articles)
    }

    private fun setupActionBar() {
        supportActionBar?.setTitle(R.string.article_list_title)
    }

    private fun setupUi() {
        setupActionBar()
        binding.articleList.adapter = adapter
        binding.articleList.setOnItemClickListener { parent, view, position, id ->
            val url = adapter.getItem(position).url
            // Rows whose article has no URL do nothing when tapped.
            if (url != null) {
                val destination = appDestinationFactory.createWebViewFragment(url)
                navigationController.navigate(destination)
            }
        }
    }

    private fun showContent() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.errorView.hide()
        binding.articleList.visibility = View.VISIBLE
    }

    private fun showError() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.errorView.show(R.string.network_error, "article_list")
        binding.articleList.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.errorView.hide()
        binding.articleList.visibility = View.GONE
    }

    private fun startPagination(pagination: Pagination?) {
        listViewAutoLoadingUtil.subscribe(pagination) {
            // The value the util passes in takes the place of the page number. The mapped
            // Pagination is returned to the util so it can decide whether to fetch a further page.
            ArticleApiClient.get(apiClient, it, 15)
                .doOnNext {
                    addArticles(it.articleList)
                    lastPagination = it.pagination
                }
                .map { it.pagination }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The recipe search item and its menu entry are hidden on this screen.
        supportActionBar?.setRecipeSearchItemVisible(menu, isVisible = false, isMenuItemVisible = false)
    }

    companion object {
        fun newInstance(): ArticleListFragment {
            return ArticleListFragment()
        }
    }
}
