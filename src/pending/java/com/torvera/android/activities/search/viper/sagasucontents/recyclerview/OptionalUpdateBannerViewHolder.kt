/*
 * Shows an optional-update banner's title, description and action label. When the update button,
 * not the whole row, is tapped, it reports the bound banner to the optional listener.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.databinding.ListItemHomeOptionalUpdateBannerBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents

class OptionalUpdateBannerViewHolder(
    private val binding: ListItemHomeOptionalUpdateBannerBinding,
    private val itemClickListener: ((SagasuContents.OptionalUpdateBanner) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The current `item` is read at tap time, so a tap before any bind reports nothing.
        binding.updateButton.setOnClickListener {
            item?.let { updateBanner ->
                itemClickListener?.invoke(updateBanner)
            }
        }
    }

    var item: SagasuContents.OptionalUpdateBanner? = null
        set(value) {
            field = value
            updateView()
        }

    /**
     * No early return on null here: assigning null sets all three texts to null, which clears
     * them.
     */
    private fun updateView() {
        binding.title.text = item?.title
        binding.description.text = item?.description
        binding.updateButton.text = item?.actionTitle
    }
}
