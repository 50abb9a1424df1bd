/*
 * Renders the add row of the recipe edit list. bind builds the button label from an add symbol, a
 * space and a string resource, then routes clicks to the given callback.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditAddBinding
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol

class AddButtonViewHolder(private val binding: ListItemRecipeEditAddBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes textId: Int, onAdd: () -> Unit) {
        val context = itemView.context

        binding.add.text = SpannableStringBuilder().run {
            appendTorveraVectorSymbol(context, R.drawable.torvera_symbols_24dp_add_filled)
            append(" ")
            append(context.getString(textId))
            // Freezes the built spans into an immutable SpannedString, which becomes the run
            // block's result and the button text.
            SpannedString(this)
        }
        // Each bind replaces the previous listener, so a recycled holder invokes only the latest
        // onAdd.
        binding.add.setOnClickListener {
            onAdd()
        }
    }
}
