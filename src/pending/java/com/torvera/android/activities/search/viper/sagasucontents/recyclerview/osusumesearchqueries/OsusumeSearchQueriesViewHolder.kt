/*
 * Shows a horizontally scrolling row of suggested search queries inside one cell of an outer list.
 * The holder builds one inner adapter when it is created and attaches it with a horizontal layout
 * manager. Each display call then hands the new query list to that adapter, which diffs it against
 * the old list.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview.osusumesearchqueries

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.ListItemHomeOsusumeSearchQueriesBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.OsusumeSearchQueries
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.OsusumeSearchQueries.SearchQuery

internal class OsusumeSearchQueriesViewHolder(binding: ListItemHomeOsusumeSearchQueriesBinding, listener: ((SearchQuery) -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter is kept for the holder's lifetime, so rebinding a recycled holder reuses the
     * same inner list.
     */
    private val adapter = OsusumeSearchQueryAdapter(listener)

    init {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = this@OsusumeSearchQueriesViewHolder.adapter
        }
    }

    fun display(content: OsusumeSearchQueries) {
        adapter.submitList(content.searchQueries)
    }
}
