/*
 * Binds a present-box list row that toggles between expanded and collapsed when its container is
 * tapped. The ticket image's visibility is the only record of which state the row is in. The item
 * property is assigned from outside and read at tap time, so a row with no item still toggles but
 * sends no log and forwards nothing. Tapping the ticket hands the bound item to the listener.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemHomePresentBoxBinding
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract
import n1.a0.a
import n1.a0.s

class PresentBoxViewHolder(
    val binding: ListItemHomePresentBoxBinding,
    val listener: ((SagasuContentsContract.SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    var item: SagasuContentsContract.SagasuContents.PresentBox? = null

    init {
        // Every state-dependent change below is chosen from the single isExpand value read first,
        // so they all flip together; s.a runs only on the expanding side, before the ticket is
        // made visible.
        binding.presentBoxContainer.setOnClickListener {
            // A visible ticket means the box is currently expanded
            val isExpand = binding.ticketImageView.visibility == View.VISIBLE
            item?.let {
                if (isExpand) {
                    a.send(SagasuLog.CollapsePresentBox(it.bannerId))
                } else {
                    a.send(SagasuLog.ExpandPresentBox(it.bannerId))
                }
            }
            if (!isExpand) {
                s.a(binding.root, null)
            }
            binding.ticketImageView.visibility = if (!isExpand) View.VISIBLE else View.GONE
            // Alpha follows visibility: expanding gives VISIBLE and 1f, collapsing gives GONE and
            // 0f, and the arrow icon below points up only while expanded.
            binding.ticketImageView.alpha = if (!isExpand) 1f else 0f
            val iconRes =
                if (!isExpand) UiR.drawable.torvera_symbols_arrow_up else UiR.drawable.torvera_symbols_arrow_down
            binding.expandCollapseButton.setImageResource(iconRes)
        }

        binding.ticketImageView.setOnClickListener {
            item?.let {
                listener?.invoke(it)
            }
        }

        // The animation is attached and started once, when the holder is built, not on each bind;
        // if the background is not an AnimationDrawable, the as? cast yields null and start is
        // skipped.
        binding.presentBoxIcon.setBackgroundResource(R.drawable.animation_list_present_box)
        val animationDrawable: AnimationDrawable? = binding.presentBoxIcon.background as? AnimationDrawable
        animationDrawable?.start()
    }
}
