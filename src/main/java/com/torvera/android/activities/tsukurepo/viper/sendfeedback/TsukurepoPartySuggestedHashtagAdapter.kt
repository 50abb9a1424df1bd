/*
 * Shows suggested hashtags as a RecyclerView list whose rows are colored per item and report taps
 * through one callback given at construction. Lists go in through ListAdapter, which uses
 * DIFF_CALLBACK to work out which rows changed. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the item and that shared callback to ViewHolder.bind.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.tsukurepo.databinding.ItemTsukurepoPartySuggestedHashtagBinding

class TsukurepoPartySuggestedHashtagAdapter(
    private val onClickSuggestedHashtagListener: (String) -> Unit
) : ListAdapter<SendFeedbackContract.TsukurepoParty.SuggestedHashtag, TsukurepoPartySuggestedHashtagAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TsukurepoPartySuggestedHashtagAdapter.ViewHolder {
        val binding = ItemTsukurepoPartySuggestedHashtagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickSuggestedHashtagListener)
    }

    class ViewHolder(
        private val binding: ItemTsukurepoPartySuggestedHashtagBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            hashtag: SendFeedbackContract.TsukurepoParty.SuggestedHashtag,
            onClickSuggestedHashtagListener: (String) -> Unit
        ) {
            // One color drives both the text and the icon tint. The tap passes the same string
            // that is shown as text, so the callback gets exactly what the user saw.
            with(binding.hashtag) {
                text = hashtag.name.hashtag
                setTextColor(hashtag.color)
                iconTint = ColorStateList.valueOf(hashtag.color)
                setOnClickListener {
                    onClickSuggestedHashtagListener(hashtag.name.hashtag)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SendFeedbackContract.TsukurepoParty.SuggestedHashtag>() {
            // Rows are matched by name alone. A suggestion with the same name but a new color is
            // therefore seen as the same row, and areContentsTheSame then marks it for an in-place
            // rebind rather than a remove and re-add.
            override fun areItemsTheSame(
                oldItem: SendFeedbackContract.TsukurepoParty.SuggestedHashtag,
                newItem: SendFeedbackContract.TsukurepoParty.SuggestedHashtag
            ): Boolean = oldItem.name == newItem.name

            override fun areContentsTheSame(
                oldItem: SendFeedbackContract.TsukurepoParty.SuggestedHashtag,
                newItem: SendFeedbackContract.TsukurepoParty.SuggestedHashtag
            ): Boolean = oldItem == newItem
        }
    }
}
