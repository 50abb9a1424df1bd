/*
 * Binds each tsukurepo2 entry of the campaign content to a card. The photo and user icon load
 * through Glide, and the comment, hashtags and user name fill text views. A tap on the container
 * logs TapContents with the item id and then passes that id to the listener. Item count and order
 * follow content.tsukurepo2s directly.
 */
package com.torvera.android.activities.campaign.viper.campaignhome.recyclerview.tsukurepo2s

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.campaign.databinding.ListItemCampaignHomeTsukurepo2sItemBinding
import com.torvera.android.activities.campaign.viper.campaignhome.CampaignHomeContract
import com.torvera.android.activities.puree.daifuku.logs.category.Valentine2021CampaignLog
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tofu.customSize
import com.torvera.android.activities.puree.daifuku.logs.send

class Tsukurepo2sAdapter(
    val content: CampaignHomeContract.Content.Tsukurepo2s,
    val tsukurepo2ClickListener: (Long?) -> Unit
) : RecyclerView.Adapter<Tsukurepo2ItemViewHolder>() {

    override fun getItemCount(): Int = content.tsukurepo2s.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Tsukurepo2ItemViewHolder {
        val binding = ListItemCampaignHomeTsukurepo2sItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return Tsukurepo2ItemViewHolder(binding, tsukurepo2ClickListener)
    }

    override fun onBindViewHolder(holder: Tsukurepo2ItemViewHolder, position: Int) {
        val contentId = content.contentId
        val tsukurepo = content.tsukurepo2s[position]

        // When tofuImageParams is null, the safe call passes null into load instead of skipping
        // it. The load is still issued for this position's image view.
        GlideApp.with(holder.binding.root)
            .load(tsukurepo.tofuImageParams?.customSize("240x180c"))
            .into(holder.binding.tsukurepoImage)

        holder.binding.commentTextView.text = tsukurepo.comment

        // Each hashtag gets a leading "#" and the tags are joined by single spaces. Example:
        // ["choco", "gift"] becomes "#choco #gift", and an empty list gives an empty string.
        holder.binding.hashtagTextView.text = tsukurepo.hashtags
            .joinToString(separator = " ") { "#${it}" }

        GlideApp.with(holder.binding.root)
            .load(tsukurepo.userIconTofuImageParams?.customSize("40x40c"))
            .into(holder.binding.userIconImageView)

        holder.binding.userNameTextView.text = tsukurepo.userName

        // Only contentId and the item id are filled in the log; the other fields are null. The
        // listener then gets the same id, which may be null.
        holder.binding.tsukurepo2Container.setOnClickListener {
            Valentine2021CampaignLog.TapContents(
                contentId,
                null,
                null,
                null,
                null,
                tsukurepo.id
            ).send()
            holder.tsukurepo2ClickListener(tsukurepo.id)
        }
    }
}
