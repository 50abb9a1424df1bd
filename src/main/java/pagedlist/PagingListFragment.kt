/*
 * Base screen for a toolbar over a paged list of user names. Subclasses supply the paging flow, an
 * optional navigation action and a view model, and onViewCreated connects them. The adapter
 * receives PagingData only while the view is at least STARTED. An empty-state view appears once
 * loading has settled with no rows and no further page. Each navigateUp emission from the view
 * model pops the back stack.
 */
package pagedlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.user.R
import com.torvera.android.user.databinding.FragmentPagingListBinding
import delegates.viewBinding
import extensions.showSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A toolbar over a paged list of users; the empty state shows when the list has no row. The toolbar's navigation icon
 * runs [navigationAction]; the view model's navigateUp leaves the screen.
 */
abstract class PagingListFragment : Fragment(R.layout.fragment_paging_list) {
    protected val binding by viewBinding(FragmentPagingListBinding::bind)

    /**
     * When null, the toolbar gets no navigation icon and no click listener.
     */
    abstract val navigationAction: (() -> Unit)?

    abstract val pagingData: Flow<PagingData<UserListItem>>

    /**
     * Called inside the navigateUp coroutine each time the view is created.
     */
    abstract fun provideViewModel(): PagingListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UserListAdapter()
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        navigationAction?.let { action ->
            binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding.toolbar.setNavigationOnClickListener { action() }
        }
        // Empty only when refresh has settled, appending reached the end and itemCount is 0; a
        // failed refresh leaves refresh as Error, so the empty state stays hidden.
        adapter.addLoadStateListener { states ->
            binding.emptyState.isVisible = states.refresh is LoadState.NotLoading && states.append.endOfPaginationReached &&
                adapter.itemCount == 0
        }
        // The coroutine runs in the fragment's lifecycleScope, while collection itself is gated by
        // the view's lifecycle at STARTED and restarts when it returns there.
        lifecycleScope.launch {
            pagingData.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { adapter.submitData(it) }
        }
        lifecycleScope.launch {
            // Each emission pops one destination off the back stack.
            provideViewModel().navigateUp.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { findNavController().popBackStack() }
        }
    }

    /**
     * requireView throws if called before the view exists or after it is destroyed.
     */
    protected fun showMessage(message: String) = showSnackbar(requireView(), message)

    private class UserListAdapter : PagingDataAdapter<UserListItem, RecyclerView.ViewHolder>(DIFF) {
        // Each row is a full-width TextView built in code; setPadding takes pixels.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(48, 32, 48, 32)
            }
        ) {}

        // getItem returns null for a placeholder, which leaves the row's text null.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position)?.name
        }
    }

    private companion object {
        /**
         * Rows match by userId; an equal item keeps its row unchanged, while a renamed user is
         * rebound in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<UserListItem>() {
            override fun areItemsTheSame(oldItem: UserListItem, newItem: UserListItem) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: UserListItem, newItem: UserListItem) = oldItem == newItem
        }
    }
}
