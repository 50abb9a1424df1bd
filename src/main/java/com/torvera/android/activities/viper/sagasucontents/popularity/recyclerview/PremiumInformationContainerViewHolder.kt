/*
 * Holds the bound views of a premium information row plus the callback, taking a content ID, link
 * URL and index, that its click listeners call.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.databinding.ListItemPremiumInformationContainerBinding

class PremiumInformationContainerViewHolder(
    val binding: ListItemPremiumInformationContainerBinding,
    val onClickInformation: (
        contentId: String,
        linkUrl: String,
        index: Int
    ) -> Unit
) : RecyclerView.ViewHolder(binding.rootView)
