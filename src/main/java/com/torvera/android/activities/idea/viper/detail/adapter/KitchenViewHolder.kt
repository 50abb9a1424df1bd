/*
 * Shows a kitchen row with avatar, name and description, and reports that kitchen's UserId to the
 * owner's callback when the row is tapped.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailKitchenBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.coil.defaultOptions

internal class KitchenViewHolder(
    private val binding: ItemIdeaDetailKitchenBinding,
    private val onKitchenRequested: (UserId) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(kitchen: IdeaDetailContract.Content.Kitchen) {
        binding.image.load(kitchen.image) {
            defaultOptions()
            // The blank user icon is shown while the avatar loads.
            placeholder(R.drawable.blank_user_icon)
        }
        binding.name.text = kitchen.name
        binding.description.text = kitchen.description

        // The listener is replaced on every bind, so a recycled holder reports the userId of the
        // kitchen it now shows, not an earlier one.
        binding.root.setOnClickListener {
            onKitchenRequested.invoke(kitchen.userId)
        }
    }
}
