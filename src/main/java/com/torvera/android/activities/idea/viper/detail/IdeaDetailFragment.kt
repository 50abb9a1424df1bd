/*
 * Shows one idea article as a list of content items. The article id and an optional list position
 * come from the fragment arguments. onViewCreated builds the adapter, which routes taps to
 * presenter navigation methods, and then asks the presenter for the article. The presenter answers
 * through renderArticle or renderError, and each switches the contents layout out of its loading
 * state. The adapter is lateinit, so it must be set in onViewCreated before the presenter calls
 * renderArticle.
 */
package com.torvera.android.activities.idea.viper.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.FragmentIdeaDetailBinding
import com.torvera.android.activities.idea.viper.detail.adapter.IdeaDetailAdapter
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.DeauDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.tools.expandScrollArea
import com.torvera.android.activities.ui.components.widgets.AsyncLoadContentsLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IdeaDetailFragment : Hilt_IdeaDetailFragment(), IdeaDetailContract.View {
    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private val articleId: Long
        get() = arguments?.getLong(BUNDLE_KEY_ARTICLE_ID, 0L) ?: 0L

    /**
     * -1 marks a missing position. For example, newInstance(5, null) stores no position, so getInt
     * returns -1 and takeIf turns it into null.
     */
    private val articlePosition: Int?
        get() = arguments?.getInt(BUNDLE_KEY_ARTICLE_POSITION, INVALID_ARTICLE_POSITION)
            ?.takeIf { it != INVALID_ARTICLE_POSITION }

    /**
     * Assigned in onCreateView. Reading it through binding while it is null throws.
     */
    private var _binding: FragmentIdeaDetailBinding? = null
    private lateinit var adapter: IdeaDetailAdapter

    @Inject
    lateinit var presenter: IdeaDetailContract.Presenter

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView has run.
     */
    private val binding: FragmentIdeaDetailBinding
        get() = requireNotNull(_binding)

    /**
     * The adapter gets this same list by reference. It belongs to the fragment, so it outlives
     * each adapter built in onViewCreated.
     */
    private val sentLogTsukurepo2Ids = mutableListOf<Long>()

    /**
     * Switches to the loading state before the request, both on the first load and when the error
     * view's retry runs this again.
     */
    internal fun loadArticle() {
        binding.contentsLayout.updateState(AsyncLoadContentsLayout.State.Loading)
        presenter.onArticleRequested(articleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIdeaDetailBinding.inflate(inflater, container, false)
        binding.contents.expandScrollArea(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before loadArticle, because renderArticle submits the loaded
        // contents to it.
        adapter = IdeaDetailAdapter(
            articleId,
            sentLogTsukurepo2Ids,
            tofuImageFactory,
            storyMediaVideoSourceFactory,
            presenter::onNavigateRecipeRequested,
            presenter::onNavigateLinkRequested,
            presenter::onNavigateKitchenRequested,
            presenter::onNavigateRecipeSearchResultsRequested,
            presenter::onNavigateTsukurepoRequested,
            onGoikenRequested = {
                presenter.onNavigateGoikenRequested(articleId)
            }
        ).apply {
            // RecyclerView holds back restoring the saved scroll position until the adapter has
            // items, so the position still applies after the asynchronous load.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.contents.adapter = adapter
        binding.contents.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // A missing divider drawable fails loudly here instead of leaving the divider undrawn.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.idea_detail_divider)
                ?: throw IllegalArgumentException("Required value was null."))
        })
        loadArticle()
    }

    override fun renderArticle(article: IdeaDetailContract.Article) {
        binding.contentsLayout.updateState(AsyncLoadContentsLayout.State.Idle)
        supportActionBar?.title = article.title
        adapter.submitList(article.contents)

        // Logs the article id with the list position, which is null when the caller gave none.
        DeauDetailLog.showArticleDetail(article.id, articlePosition).send()
    }

    /**
     * The error state carries the network-error text and a retry action that loads the article
     * again from the loading state.
     */
    override fun renderError(error: Throwable) {
        binding.contentsLayout.updateState(
            AsyncLoadContentsLayout.State.Error(
                getString(R.string.network_error),
                "idea_detail",
            ) {
                loadArticle()
            }
        )
    }

    companion object {
        private const val BUNDLE_KEY_ARTICLE_ID = "article_id"
        private const val BUNDLE_KEY_ARTICLE_POSITION = "article_position"
        private const val INVALID_ARTICLE_POSITION = -1

        /**
         * The position goes into the bundle only when it is non-null. articlePosition reads its
         * absence back as null.
         */
        fun newInstance(argArticleId: Long, argArticlePosition: Int?): Fragment {
            val fragment = IdeaDetailFragment()
            val args = bundleOf(
                BUNDLE_KEY_ARTICLE_ID to argArticleId,
            )
            argArticlePosition?.let {
                args.putInt(BUNDLE_KEY_ARTICLE_POSITION, it)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
