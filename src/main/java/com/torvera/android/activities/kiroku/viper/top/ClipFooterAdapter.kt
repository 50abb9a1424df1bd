/*
 * Shows one "see more" footer row at the end of the clip list, and only while isVisible is true.
 * The footer text is built once for each inflated holder, and binding only attaches the click
 * handler. A tap logs an event and then calls onTapSeeMoreClipRecipes.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.R
import com.torvera.android.activities.kiroku.databinding.ItemViewClipFooterBinding
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuTopLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.ui.text.appendTorveraVectorSymbol
import kotlin.properties.Delegates
import com.torvera.android.activities.ui.R as UiR

// TODO: Make this more DRY. Clip header is very similar.
class ClipFooterAdapter(
    private val onTapSeeMoreClipRecipes: () -> Unit
) : RecyclerView.Adapter<ClipFooterAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: ItemViewClipFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewClipFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val context = parent.context
        /**
         * The footer string is followed by a right-arrow symbol and copied into an immutable
         * SpannedString, so the view never holds the mutable builder.
         */
        binding.footer.text = SpannableStringBuilder()
            .apply {
                append(context.getString(R.string.clip_section_footer))
                appendTorveraVectorSymbol(
                    context,
                    UiR.drawable.torvera_symbols_24dp_arrow_right_filled
                )
            }.let {
                SpannedString(it)
            }
        return ViewHolder(binding)
    }

    /**
     * The row count comes only from isVisible, so showing or hiding the footer must go through
     * that property's setter so that RecyclerView is told.
     */
    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is replaced on every bind, and the log is sent before the caller's callback
        // runs.
        holder.binding.root.setOnClickListener {
            send(KirokuTopLog.tapClipListFooterLoadMore())
            onTapSeeMoreClipRecipes()
        }
    }

    /**
     * The footer starts hidden (false). Notifying only when the value really changes means setting
     * true twice causes one full refresh, not two.
     */
    var isVisible: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            notifyDataSetChanged()
        }
    }
}
