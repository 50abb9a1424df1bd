/*
 * Lists clipped recipes through ListAdapter, which compares each submitted list with the previous
 * one using DIFF_CALLBACK. Each row shows the title, the author, a date label on the first clip of
 * a date group, a heart toggle and a thumbnail. Heart toggles and row taps are logged first, then
 * passed as the recipe's recipeId to the matching constructor callback.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.databinding.ItemViewClipSectionBinding
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuTopLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tools.TouchDelegateUtils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ClipSectionAdapter(
    private val onAddTier2Recipe: (recipeId: Long) -> Unit,
    private val onDeleteTier2Recipe: (recipeId: Long) -> Unit,
    private val onClickItemView: (recipeId: Long) -> Unit,
) : ListAdapter<KirokuTopContract.Content.ClipContent.Clip, ClipSectionAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(
        val binding: ItemViewClipSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewClipSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.recipeTitle.text = item.recipeName
        // The "by " prefix is fixed text rather than a string resource, which is why the
        // SetTextI18n lint warning is suppressed.
        holder.binding.recipeAuthorName.text = "by ${item.recipeAuthorName}"

        // Holders are recycled, so the label must be set to GONE for non-first items. Otherwise a
        // recycled row could keep the previous item's date.
        if (item.isFirstItemByDate) {
            holder.binding.clippedAt.visibility = View.VISIBLE
            // DATE_FORMAT writes the month and day without zero padding, and the short weekday in
            // Japanese, followed by the clip suffix.
            holder.binding.clippedAt.text = item.created.format(DATE_FORMAT)
        } else {
            holder.binding.clippedAt.visibility = View.GONE
        }

        TouchDelegateUtils.expand(holder.binding.heartIcon, holder.binding.root, 16)
        // The heart state is reset from the item on every bind, because a recycled holder may
        // still show another recipe's state.
        holder.binding.heartIcon.setActive(item.isTier2Recipe)
        // A new listener replaces the old one on each bind and captures this item's recipeId.
        // Active means add, and inactive means remove.
        holder.binding.heartIcon.setOnStateChangeListener { isActive ->
            if (isActive) {
                send(KirokuTopLog.tapAddToRepertoireOnClipItem(item.recipeId))
                onAddTier2Recipe(item.recipeId)
            } else {
                send(KirokuTopLog.tapRemoveFromRepertoireOnClipItem(item.recipeId))
                onDeleteTier2Recipe(item.recipeId)
            }
        }
        // The thumbnail load goes into the recycled ImageView, so each bind replaces the image
        // from the previous item.
        GlideApp.with(holder.itemView.rootView)
            .load(item.recipeThumbnail)
            .into(holder.binding.recipeThumbnail)
        holder.binding.root.setOnClickListener {
            // The logged isTier2Recipe is the value from the item captured at bind time.
            send(KirokuTopLog.tapClipItem(item.recipeId, item.isTier2Recipe))
            onClickItemView(item.recipeId)
        }
    }

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("M月d日(E)のクリップ").withLocale(Locale.JAPANESE)

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<KirokuTopContract.Content.ClipContent.Clip>() {
            // Identity uses both recipeId and created. The same recipe clipped at two different
            // times counts as two separate rows.
            override fun areItemsTheSame(
                oldItem: KirokuTopContract.Content.ClipContent.Clip,
                newItem: KirokuTopContract.Content.ClipContent.Clip,
            ): Boolean = oldItem.recipeId == newItem.recipeId && oldItem.created == newItem.created

            // Any difference that equals detects, such as a changed isTier2Recipe, makes DiffUtil
            // rebind that row.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: KirokuTopContract.Content.ClipContent.Clip,
                newItem: KirokuTopContract.Content.ClipContent.Clip,
            ): Boolean = oldItem == newItem
        }
    }
}
