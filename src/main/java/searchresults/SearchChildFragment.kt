/*
 * One page of the results pager, showing the recipes of the tab type stored in its arguments. It
 * shares the parent fragment's SearchResultsViewModel, asks it for that tab's paging flow and
 * sends recipe taps back to it as intents. A listener attached by the host through attachTo learns
 * which tab resumed and whether the first row is fully visible. The listener is dropped on detach,
 * so calls made before attachTo or after onDetach go nowhere. Instances must come from newInstance
 * so the tab argument exists.
 */
package searchresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.datastore.recipessearch.AggregatedSearchResult
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.search.R
import kotlinx.coroutines.launch
import listadapter.createDiffCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.LinkingAdapterBuilder
import searchstate.SearchIntent
import searchstate.SearchTabType
import ui.EmptyStateView
import ui.ErrorStateView

/** A results page: the recipes of its tab's order, a tapped one opened by the host; it tells the host how it scrolls. */
class SearchChildFragment : Fragment(R.layout.fragment_search_child) {
    /**
     * Null until attachTo and again after onDetach; every call goes through ?. so nothing happens
     * in those windows.
     */
    private var listener: SearchTabListener? = null

    /**
     * Read from the arguments on every access. The stored value is the tab type's index, looked up
     * in entries, so each tab's index must equal its position there. requireArguments throws if
     * the fragment was made without newInstance.
     */
    private val tabType: SearchTabType
        get() = SearchTabType.entries[requireArguments().getInt(ARG_TAB)]

    /** The host's view model (created by the host first with its arguments). */
    private val searchViewModel: SearchResultsViewModel by viewModel(ownerProducer = { requireParentFragment() }) {
        // Scoped to the parent fragment, so all pages share one instance. The parameters matter
        // only if Koin has to create the view model, and requireParentFragment throws if this
        // fragment is not nested.
        parametersOf(SearchResultsHostArgs.fromBundle(requireParentFragment().requireArguments()).queryParams)
    }

    fun attachTo(listener: SearchTabListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.search_child_list)
        val empty = view.findViewById<EmptyStateView>(R.id.search_child_empty)
        empty.setHeadlineText(getString(R.string.search_results_empty))
        // The builder gets the loading, error and empty views for the list. Taps send the recipe's
        // id as text inside a RecipeId. The cast back to RecipeAdapter throws if build returns any
        // other adapter.
        val adapter = LinkingAdapterBuilder(
            RecipeAdapter { searchViewModel.onIntent(SearchIntent.RecipeClicked(RecipeId(it.id.toString()))) },
            viewLifecycleOwner,
            list,
            view.findViewById(R.id.search_child_loading),
            view.findViewById<ErrorStateView>(R.id.search_child_error),
            empty,
        ).build() as RecipeAdapter
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The result is NO_POSITION (-1) when no row is fully visible, as in an empty
                // list. Position 0 or -1 reports true, and 3 reports false.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Called on every scroll callback, even when the value has not changed.
                listener?.onTabFirstItemVisibilityChanged(tabType, first <= 0)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.recipes(tabType).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.submitData(it) }
        }
    }

    /**
     * ViewPager2's FragmentStateAdapter resumes only the current page, so onResume tells the host
     * which tab is now shown.
     */
    override fun onResume() {
        super.onResume()
        listener?.onTabSelected(tabType)
    }

    /**
     * Drops the host so it is not called once this fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /** The recipes' rows: name and author. */
    private class RecipeAdapter(private val onClick: (AggregatedSearchResult.Recipe) -> Unit) :
        PagingDataAdapter<AggregatedSearchResult.Recipe, RecyclerView.ViewHolder>(createDiffCallback { old, new -> old.id == new.id }) {
        // simple_list_item_2 provides text1 and text2 for binding. The holder is an anonymous
        // subclass because ViewHolder is abstract.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem returns null for a placeholder, and the row is then left unbound.
            val recipe = getItem(position) ?: return
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = recipe.name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = recipe.author.name
            // The listener is set again on every bind, so it always captures the recipe currently
            // bound to this row.
            holder.itemView.setOnClickListener { onClick(recipe) }
        }
    }

    companion object {
        private const val ARG_TAB = "tabType"

        /**
         * Stores the tab's index, which tabType turns back into an entry.
         */
        fun newInstance(tabType: SearchTabType): SearchChildFragment =
            SearchChildFragment().apply { arguments = bundleOf(ARG_TAB to tabType.index) }
    }
}
