/*
 * Shows the kitchen report topic list. onCreate builds the paging source, routing, view model,
 * presenter and adapter. Each adapter tap callback logs an event and then asks the presenter to
 * navigate. onCreateView inflates the binding, onViewCreated wires the list, title and retry
 * listener and then starts observing, and onDestroyView drops the binding. The view model's topics
 * feed the adapter, and its state toggles the progress, empty and error views for the first load.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.activities.datastore.kitchenreporttopic.KitchenReportTopicDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentKitchenReportTopicBinding
import com.torvera.android.activities.puree.send
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.utils.errorMessage
import com.torvera.android.activities.viper.kitchenreporttopic.KitchenReportTopicContract.DataStoreState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KitchenReportTopicFragment : Hilt_KitchenReportTopicFragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: FragmentKitchenReportTopicBinding? = null
    private val binding get() = _binding!!

    /**
     * Both are built once in onCreate, so they outlive the view and are reused whenever the view
     * is recreated.
     */
    private lateinit var presenter: KitchenReportTopicPresenter
    private lateinit var adapter: TopicAdapter

    @Inject
    lateinit var kitchenReportTopicDataStore: KitchenReportTopicDataStore

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    private lateinit var viewModel: KitchenReportTopicViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the injected data store and destination factory, so this must run after injection
        // has set them.
        val paging = KitchenReportTopicPaging(kitchenReportTopicDataStore)
        val routing = KitchenReportTopicRouting(this.getNavigationController(), appDestinationFactory)
        val factory = KitchenReportTopicViewModel.Factory(paging)
        // The provider is scoped to this fragment, so an existing view model is returned if there
        // is one. The factory, and the paging it holds, are used only when a new view model is
        // created.
        viewModel = ViewModelProvider(this, factory).get(KitchenReportTopicViewModel::class.java)
        presenter = KitchenReportTopicPresenter(routing)

        // The news callback logs the recipe id value when present, together with the news id. It
        // then navigates with the news id only.
        adapter = TopicAdapter(
            { recipeId ->
                send(KitchenReportTopicLog("tap_recipe", recipeId.value))
                presenter.onRecipePageRequested(recipeId)
            },
            { keyword ->
                send(KitchenReportTopicLog("tap_search", null, keyword))
                presenter.onSearchPageRequested(keyword)
            },
            { newsId, recipeId ->
                send(KitchenReportTopicLog("tap_news", recipeId?.value, newsId))
                presenter.onTorveraNewsPageRequested(newsId)
            }
        )
    }

    private fun observeViewModel() {
        viewModel.topics.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // Only the three initial-load states touch the views. The paging states fall to else and
        // change nothing.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    DataStoreState.InitialLoading -> {
                        binding.errorView.hide()
                        // Clears an earlier empty or failed result before the spinner shows, for
                        // example after a retry from the error view.
                        binding.emptyView.isVisible = false
                        binding.progressContainerLayout.isVisible = true
                    }

                    is DataStoreState.InitialLoadSucceeded -> {
                        send(KitchenReportTopicLog("show"))
                        binding.progressContainerLayout.isVisible = false
                        // This branch only sets the empty view visible and never hides it. Only
                        // InitialLoading hides it again.
                        if (state.isEmpty) {
                            binding.emptyView.isVisible = true
                        }
                    }

                    is DataStoreState.InitialLoadFailed -> {
                        binding.progressContainerLayout.isVisible = false
                        binding.errorView.show(state.error.errorMessage(requireContext()), "kitchen_report_topic/")
                    }

                    else -> Unit
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKitchenReportTopicBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy. The adapter, presenter and view model stay alive
        // with the fragment.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared. The setHasOptionsMenu(true) call in onViewCreated
        // is what enables this.
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        supportActionBar?.setTitle(R.string.kitchen_report_topic_title)
        with(binding) {
            // Reattaches the adapter made in onCreate, so a recreated view shows the same adapter
            // instance.
            topicListView.layoutManager = LinearLayoutManager(context)
            topicListView.adapter = adapter
            // Tapping reload in the error view calls the view model's retry.
            errorView.reloadableListener = viewModel.retry
        }

        // Observed on the view lifecycle, so each new view receives the current state.
        observeViewModel()
    }

    companion object {
        fun newInstance(): KitchenReportTopicFragment =
            KitchenReportTopicFragment()
    }
}
