/*
 * Binds one suggested-query cell. It sets the query text and loads an image through Coil with the
 * shared default options, resized to the given size. When a listener exists, clicking the
 * container reports the query.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview.osusumesearchqueries

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.search.databinding.ViewOsusumeSearchQueryBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.OsusumeSearchQueries.SearchQuery
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.types.tofu.customSize

internal class OsusumeSearchQueryViewHolder(
    private val binding: ViewOsusumeSearchQueryBinding,
    private val listener: ((SearchQuery) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun display(query: SearchQuery) {
        binding.queryText.text = query.searchQuery
        binding.image.apply {
            load(
                customSize(query.tofuImageParams, "88x88c"),
            ) {
                defaultOptions()
            }
        }
        // The listener is fixed per holder, so with null no handler is ever set; otherwise each
        // bind replaces the handler to report the query now shown.
        listener?.let { listener ->
            binding.container.setOnClickListener { listener(query) }
        }
    }
}
