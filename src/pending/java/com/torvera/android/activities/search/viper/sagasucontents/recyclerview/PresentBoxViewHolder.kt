/*
 * Row holder for an expandable present box. Binding an item shows its ticket image and HTML
 * header, tapping the container toggles the ticket and logs the change, and tapping the ticket
 * forwards the item to the listener. The toggle reads the ticket's current visibility, so the view
 * itself holds the expanded state.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.torvera.android.activities.legacy.databinding.ListItemHomePresentBoxBinding
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract

class PresentBoxViewHolder(
    private val binding: ListItemHomePresentBoxBinding,
    private val listener: ((SagasuContentsContract.SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    var item: SagasuContentsContract.SagasuContents.PresentBox? = null
        set(value) {
            field = value
            // A null item leaves the views showing the previous item.
            value?.apply {
                display(this)
            }
        }

    private fun display(vm: SagasuContentsContract.SagasuContents.PresentBox) = with(binding.root.context) {
        binding.ticketImageView.setImageResource(vm.ticketImageResource)
        // Legacy HTML mode parses the header resource string, so its markup is shown as styled
        // text.
        binding.headerTextView.text =
            HtmlCompat.fromHtml(getString(vm.headerTextResource), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    init {
        // Toggles the ticket image between expanded and collapsed
        binding.presentBoxContainer.setOnClickListener {
            // Read before any change, so it reflects the state being left.
            val ticketVisible =
                binding.ticketImageView.visibility == View.VISIBLE
            item?.apply {
                if (ticketVisible) {
                    SagasuLog.collapsePresentBox(bannerId).send()
                } else {
                    SagasuLog.expandPresentBox(bannerId).send()
                }
            }
            // Only expanding is animated; collapsing hides the ticket at once.
            if (!ticketVisible) {
                TransitionManager.beginDelayedTransition(binding.root, null)
            }
            binding.ticketImageView.visibility = if (ticketVisible) View.GONE else View.VISIBLE
            binding.ticketImageView.alpha = if (ticketVisible) 0.0f else 1.0f
            binding.expandCollapseButton.setImageResource(
                if (ticketVisible)
                    com.torvera.android.activities.ui.R.drawable.torvera_symbols_arrow_down_filled
                else com.torvera.android.activities.ui.R.drawable.torvera_symbols_arrow_up_filled
            )
        }
        binding.ticketImageView.setOnClickListener {
            item?.apply {
                listener?.invoke(this)
            }
        }
        // Starts the icon's animation-list background; if the background is not an
        // AnimationDrawable, the cast yields null and nothing starts.
        binding.presentBoxIcon.setBackgroundResource(R.drawable.animation_list_present_box)
        (binding.presentBoxIcon.background as? AnimationDrawable)?.start()
    }
}
