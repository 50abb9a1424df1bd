/*
 * Feeds SearchQuery items into the horizontal row. submitList hands a list to ListAdapter, which
 * diffs it with DIFF_CALLBACK. Each bound cell receives its query through
 * OsusumeSearchQueryViewHolder.display, and every holder created gets the same optional click
 * listener.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview.osusumesearchqueries

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torvera.android.activities.search.databinding.ViewOsusumeSearchQueryBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.OsusumeSearchQueries.SearchQuery

internal class OsusumeSearchQueryAdapter(
    private val listener: ((SearchQuery) -> Unit)?
) : ListAdapter<SearchQuery, OsusumeSearchQueryViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchQuery>() {
            // Identity and contents both use equals, so a query with any changed field counts as
            // one removed item plus one inserted item, not an in-place update.
            override fun areItemsTheSame(oldItem: SearchQuery, newItem: SearchQuery): Boolean =
                oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: SearchQuery, newItem: SearchQuery): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OsusumeSearchQueryViewHolder =
        OsusumeSearchQueryViewHolder(
            binding = ViewOsusumeSearchQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener,
        )

    override fun onBindViewHolder(holder: OsusumeSearchQueryViewHolder, position: Int) {
        holder.display(getItem(position))
    }
}
