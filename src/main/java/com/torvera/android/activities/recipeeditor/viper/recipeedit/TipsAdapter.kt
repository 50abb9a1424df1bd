/*
 * Shows a single editable tips row in a RecyclerView. The tips text, the validation error and the
 * save state are observable properties, and a change to any of them redraws row 0. An edit leaves
 * the ViewHolder when the field loses focus, goes through the creation callback that stores the
 * text, and then reaches onUpdatedTips. Save-state and error changes send payloads, so only the
 * indicator or the error message is rebound and the typed text is left alone. When the tips field
 * reaches SAVED, a reset to NONE is scheduled two seconds later on the main-thread handler.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditTipsBinding
import com.torvera.android.activities.recipeeditor.R.string
import com.torvera.android.activities.ui.R.drawable
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol
import kotlin.properties.Delegates

class TipsAdapter(private val onUpdatedTips: (tips: String) -> Unit) : RecyclerView.Adapter<TipsAdapter.ViewHolder>() {

    /**
     * Setting a different value redraws the whole row with no payload, so the full bind writes the
     * text into the field again. Setting the same value does nothing.
     */
    private var tips: String by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyItemChanged(0)
        }
    }

    internal var tipsError: String? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // The payload makes the partial bind update only the error message.
            notifyItemChanged(0, PAYLOAD_ERROR)
        }
    }

    internal val handler = Handler(Looper.getMainLooper())

    private var pendingSaveStateReset: Runnable? = null

    /**
     * States for other fields are ignored here, and onBindViewHolder shows NONE for them.
     */
    var saveState: RecipeEditContract.SaveState by Delegates.observable(RecipeEditContract.SaveState()) { _, _, newValue ->
        if (newValue.field == RecipeEditContract.RecipeField.Tips) {
            notifyItemChanged(0, PAYLOAD_SAVE_STATE)
            // Cancelling any pending reset stops an older timer from overwriting a newer state.
            pendingSaveStateReset?.let { handler.removeCallbacks(it) }
            pendingSaveStateReset = null
            if (newValue.status == RecipeEditContract.SaveState.Status.SAVED) {
                // Example: SAVED at t=0 becomes NONE at t=2000 ms. That assignment runs this
                // observer again, which sees NONE and schedules nothing more.
                pendingSaveStateReset = Runnable { saveState = newValue.copy(status = RecipeEditContract.SaveState.Status.NONE) }
                    .also { handler.postDelayed(it, 2 * 1000) }
            }
            // Any save-state change for the tips field clears the error shown.
            tipsError = null
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Only Tips maps to the single row, at position 0. Any other field gives -1.
     */
    fun getPositionFromField(field: RecipeEditContract.RecipeField): Int {
        return when (field) {
            is RecipeEditContract.RecipeField.Tips -> 0
            else -> -1
        }
    }

    fun getValidationErrorsForLogs(): List<String> {
        return tipsError?.let { listOf("tips: $it") } ?: listOf()
    }

    fun setRecipe(recipe: RecipeEditContract.Recipe) {
        tips = recipe.tips
    }

    fun setValidationError(validationError: ValidationError) {
        if (validationError.field is RecipeEditContract.RecipeField.Tips) {
            tipsError = validationError.error
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemRecipeEditTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            // The edited text differs from the stored one, so storing it redraws the row before
            // the caller is told.
            tips = it
            onUpdatedTips(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = if (saveState.field == RecipeEditContract.RecipeField.Tips) saveState.status else RecipeEditContract.SaveState.Status.NONE
        holder.bind(tips, status, tipsError)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind, and the base implementation routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several notifications can be merged into one bind, so each payload is applied in
            // turn.
            payloads.forEach {
                if (it == PAYLOAD_SAVE_STATE) {
                    holder.bind(saveState.status)
                }
                if (it == PAYLOAD_ERROR) {
                    holder.bind(tipsError)
                }
            }
        }
    }

    private companion object {
        const val PAYLOAD_SAVE_STATE = 0
        const val PAYLOAD_ERROR = 1
    }

    class ViewHolder(private val binding: ListItemRecipeEditTipsBinding, private val onUpdated: (tips: String) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(itemView.context) {
                binding.label.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append(getString(string.recipe_edit_tips))
                        append(" ")
                        appendTorveraVectorSymbol(this@with, drawable.torvera_symbols_24dp_edit_filled)
                    }
                )

                binding.tipsLayout.maxCount = 120
            }
        }

        fun bind(tips: String, status: RecipeEditContract.SaveState.Status, error: String?) {
            binding.tips.setText(tips)
            // The listener is replaced on every bind, so it compares the field against the text
            // bound most recently.
            binding.tips.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val newTips = binding.tips.text.toString()
                    if (newTips != tips) {
                        // Posting runs the callback in a later main-thread message instead of
                        // inside the focus-change dispatch.
                        itemView.post {
                            onUpdated(newTips)
                        }
                    }
                }
            }

            bind(status)
            bind(error)
        }

        fun bind(status: RecipeEditContract.SaveState.Status) {
            when (status) {
                RecipeEditContract.SaveState.Status.SAVING -> binding.saveIndicator.showSaving()
                RecipeEditContract.SaveState.Status.SAVED -> binding.saveIndicator.showSaved()
                RecipeEditContract.SaveState.Status.NONE -> binding.saveIndicator.showNone()
                else -> {}
            }
        }

        fun bind(error: String?) {
            binding.tipsLayout.setErrorMessage(error)
        }
    }
}
