/*
 * Click listener for one premium information item that reports a tap to the holder's
 * onClickInformation callback.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.view.View
import com.torvera.android.activities.legacy.databinding.ListItemPremiumInformationContainerBinding
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent.InformationList

class PremiumInformationContainerViewHolderBindClick(
    private val informationItem: InformationList.InformationContent,
    private val index: Int,
    binding: ListItemPremiumInformationContainerBinding,
    private val contentList: List<InformationList.InformationContent>,
    private val holder: PremiumInformationContainerViewHolder,
    private val content: InformationList
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The content ID comes from the enclosing InformationList, not the item, so all items in
        // one container report the same ID and differ only by link URL and index.
        holder.onClickInformation(content.contentId, informationItem.linkUrl, index)
    }
}
