/*
 * Shows a recipe editor's fixed three-row list: a description input, a history input, and a footer
 * with save, publish and guide-status buttons. Each piece of row state sits in an observable
 * property whose observer notifies only that row, so assigning state is enough to refresh the
 * screen. Error and save-status changes use payloads that update just that part of a row.
 * setRecipe pushes recipe data in, while user edits come back through the bind callbacks, which
 * store the text locally before forwarding it. A main-thread handler schedules the two-second
 * reset of the saved indicator.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.recipeeditor.R
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditFooterBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditTextBinding
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol
import java.util.regex.Pattern
import kotlin.properties.Delegates
import com.torvera.android.activities.ui.R as UiR

class FooterAdapter(
    private val guidelinesUrl: String,
    private val onUpdatedDescription: (description: String) -> Unit,
    private val onUpdatedHistory: (history: String) -> Unit,
    private val onPublish: () -> Unit,
    private val onSave: () -> Unit,
    private val onUpdateGuidStatus: () -> Unit,
    private val onSendSuggestions: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A changed value requests a full rebind of row 0 with no payload; assigning an equal string
     * does nothing.
     */
    private var description: String by Delegates.observable("") { _, old, new ->
        if (old != new) notifyItemChanged(0)
    }

    /**
     * Drives row 1, the history input.
     */
    private var history: String by Delegates.observable("") { _, old, new ->
        if (old != new) notifyItemChanged(1)
    }

    /**
     * Also row 1, because the reprinting notice is rendered under the history input.
     */
    private var isDisplayReprintingNotify: Boolean by Delegates.observable(false,) { _, old, new ->
        if (old != new) notifyItemChanged(1)
    }

    /**
     * FooterState is a data class, so a new instance equal in all three fields triggers no rebind
     * of row 2.
     */
    private var footerState: FooterState by Delegates.observable(FooterState()) { _, old, new ->
        if (old != new) notifyItemChanged(2)
    }

    /**
     * Uses the error payload, so only the error text of row 0 is rebound; null clears it.
     */
    internal var descriptionError: String? by Delegates.observable(null) { _, old, new ->
        if (old != new) notifyItemChanged(0, PAYLOAD_ERROR_STATE)
    }
    /**
     * Same as descriptionError, for row 1.
     */
    internal var historyError: String? by Delegates.observable(null) { _, old, new ->
        if (old != new) notifyItemChanged(1, PAYLOAD_ERROR_STATE)
    }
    /**
     * Runs the delayed save-status resets on the main thread, the same thread that notifies the
     * adapter.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * The observer has no old != new check, so every assignment notifies its row, even an equal
     * state. States for fields other than Description or History are stored but refresh nothing.
     */
    var saveState: RecipeEditContract.SaveState by Delegates.observable(RecipeEditContract.SaveState()) { _, _, new ->
        when (val field = new.field) {
            is RecipeEditContract.RecipeField.Description -> {
                // Only the status indicator of row 0 is rebound here.
                notifyItemChanged(0, PAYLOAD_SAVE_STATE)
                // Resets the saved indicator after a short delay.
                if (new.status == RecipeEditContract.SaveState.Status.SAVED) {
                    // The delayed reassignment, made only while no newer state has been assigned,
                    // re-enters this observer with status NONE, which
                    // rebinds the row but posts nothing further, because only SAVED schedules a
                    // reset. Callbacks are never cancelled, so each SAVED posts its own reset two
                    // seconds later. A newer state of another field is kept, and the row is
                    // rebound in full, which shows it without the saved indicator.
                    handler.postDelayed({ if (saveState === new) saveState = new.copy(status = RecipeEditContract.SaveState.Status.NONE) else if (saveState.field != field) notifyItemChanged(0) }, 2000L)
                }
                // Any save event for the description clears its validation error, which rebinds
                // the error text if one was shown.
                descriptionError = null
            }
            is RecipeEditContract.RecipeField.History -> {
                notifyItemChanged(1, PAYLOAD_SAVE_STATE)
                if (new.status == RecipeEditContract.SaveState.Status.SAVED) {
                    // Does the same delayed reset as the description branch, but for row 1.
                    handler.postDelayed({ if (saveState === new) saveState = new.copy(status = RecipeEditContract.SaveState.Status.NONE) else if (saveState.field != field) notifyItemChanged(1) }, 2000L)
                }
                // Clears the history error on any history save event.
                historyError = null
            }
            else -> {
            }
        }
    }

    /**
     * Returns -1 for any other field, so callers must check for it before using the result as a
     * row index.
     */
    fun getPositionFromField(field: RecipeEditContract.RecipeField): Int {
        return when (field) {
            is RecipeEditContract.RecipeField.Description -> 0
            is RecipeEditContract.RecipeField.History -> 1
            else -> -1
        }
    }

    /**
     * For example, descriptionError "too long" and historyError null give ["description: too
     * long"].
     */
    fun getValidationErrorsForLogs(): List<String> {
        return listOfNotNull(
            descriptionError?.let { "description: $it" },
            historyError?.let { "history: $it" }
        )
    }

    /**
     * The row count is fixed and does not depend on whether a recipe has been set.
     */
    override fun getItemCount() = 3

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0, 1 -> R.layout.list_item_recipe_edit_text_multi
        2 -> R.layout.list_item_recipe_edit_footer
        else -> throw IllegalArgumentException("Unexpected item at position: $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated unattached, and the binding class matching the layout then wraps
        // it.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_edit_text_multi -> TextInputLayoutViewHolder(ListItemRecipeEditTextBinding.bind(view))

            R.layout.list_item_recipe_edit_footer -> FooterViewHolder(
                ListItemRecipeEditFooterBinding.bind(view),
                guidelinesUrl,
                onPublish,
                onSave,
                onUpdateGuidStatus,
                onSendSuggestions
            )
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextInputLayoutViewHolder -> {
                when (position) {
                    0 -> {
                        // The stored save status is shown only on the row whose field it names;
                        // the other row gets NONE.
                        val status = if (saveState.field is RecipeEditContract.RecipeField.Description) {
                            saveState.status
                        } else {
                            RecipeEditContract.SaveState.Status.NONE
                        }
                        holder.bind(R.string.recipe_edit_description, R.string.recipe_edit_description_hint, description, 60, status, descriptionError) {
                            // This assignment goes through the observer, so a changed text also
                            // requests a rebind of row 0 before the callback runs.
                            description = it
                            onUpdatedDescription(it)
                        }
                    }
                    1 -> {
                        val status = if (saveState.field is RecipeEditContract.RecipeField.History) {
                            saveState.status
                        } else {
                            RecipeEditContract.SaveState.Status.NONE
                        }
                        val reprintingNotifyMessage =
                            if (isDisplayReprintingNotify && history.isNotEmpty()) {
                                SpannableStringBuilder().apply {
                                    appendTorveraVectorSymbol(
                                        holder.itemView.context,
                                        UiR.drawable.torvera_symbols_24dp_info_filled
                                    )
                                    append(" ")
                                    append(holder.itemView.context.getString(R.string.reprinting_notify_message))
                                }.let(::SpannedString)
                            } else {
                                null
                            }

                        holder.bind(
                            R.string.recipe_edit_history,
                            R.string.recipe_edit_history_hint,
                            history,
                            120,
                            status,
                            historyError,
                            reprintingNotifyMessage
                        ) {
                            // The local copy is updated first, so a later rebind shows the text
                            // the user typed.
                            history = it
                            onUpdatedHistory(history)
                        }
                    }
                }
            }
            is FooterViewHolder -> {
                // The footer is rebound from the whole FooterState each time.
                holder.bind(footerState)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // With no payloads the call falls through to the two-argument bind, which rebinds the
        // whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Merged notifications can carry several payloads, which are applied in order; unknown
            // payloads are ignored.
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_SAVE_STATE -> {
                        (holder as? TextInputLayoutViewHolder)?.bind(saveState.status)
                    }
                    PAYLOAD_ERROR_STATE -> {
                        if (holder is TextInputLayoutViewHolder) {
                            when (position) {
                                0 -> holder.bind(descriptionError)
                                1 -> holder.bind(historyError)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each assignment notifies only when its value changed, so repeating the same recipe rebinds
     * nothing.
     */
    fun setRecipe(recipe: RecipeEditContract.Recipe) {
        description = recipe.description
        history = recipe.history
        // For example, a private recipe with reprinting words shows the notice, but only once the
        // history is non-empty.
        isDisplayReprintingNotify =
            recipe.hasReprintingWordsInHistory && recipe.visibility == RecipeEditContract.Recipe.Visibility.PRIVATE
        // A recipe counts as saved once it has an id; this enables the save and publish buttons.
        footerState = FooterState(recipe.guideStatus, recipe.visibility, recipe.id != null)
    }

    /**
     * Errors for other fields are dropped.
     */
    fun setValidationError(validationError: ValidationError) {
        when (val field = validationError.field) {
            is RecipeEditContract.RecipeField.Description -> descriptionError = validationError.error
            is RecipeEditContract.RecipeField.History -> historyError = validationError.error
            else -> { }
        }
    }

    /**
     * Binds the footer, where one publish button serves either as publish or as guide-status
     * action depending on state.
     */
    class FooterViewHolder(
        private val binding: ListItemRecipeEditFooterBinding,
        guidelinesUrl: String,
        private val onPublish: () -> Unit,
        private val onSave: () -> Unit,
        private val onUpdateGuidStatus: () -> Unit,
        onSendSuggestions: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            val ctx = binding.root.context
            // Links each match of the pattern taken from the string resource in the guide text.
            // The transform filter returns "", so each link's URL is exactly guidelinesUrl.
            Linkify.addLinks(binding.guideCheckGuideText, Pattern.compile(ctx.getString(R.string.recipe_edit_guideline_link)), guidelinesUrl, null) { _, _ -> "" }
            // Set once here because sending suggestions does not depend on footer state.
            binding.sendSuggestions.setOnClickListener { onSendSuggestions() }
        }

        /**
         * The save button is enabled only when the recipe has an id.
         */
        private fun bindSave(isSaved: Boolean) {
            binding.save.isEnabled = isSaved
            binding.save.setOnClickListener { onSave() }
        }

        /**
         * Text and listener are set on every call because bindGuideStatus may have repurposed this
         * reused button.
         */
        private fun bindPublish(isSaved: Boolean, visibility: RecipeEditContract.Recipe.Visibility) {
            // Hidden for public recipes and visible for any other visibility.
            binding.publish.isVisible = visibility != RecipeEditContract.Recipe.Visibility.PUBLIC
            binding.publish.isEnabled = isSaved
            binding.publish.setText(R.string.recipe_edit_publish)
            binding.publish.setOnClickListener { onPublish() }
        }

        /**
         * Forces the button visible and routes clicks to the guide-status callback instead of
         * publish.
         */
        private fun bindGuideStatus(isSaved: Boolean, textResource: Int) {
            binding.publish.visibility = View.VISIBLE
            binding.publish.isEnabled = isSaved
            binding.publish.setText(textResource)
            binding.publish.setOnClickListener { onUpdateGuidStatus() }
        }

        fun bind(footerState: FooterState) {
            bindSave(footerState.isSaved)

            // Reset on every bind because holders are reused; only the cases below show the
            // container again.
            binding.guideContainer.isGone = true

            when (footerState.guideStatus) {
                // Status 3 always shows the locked label, whatever the visibility; the container
                // appears only for private recipes.
                3 -> {
                    when (footerState.visibility) {
                        RecipeEditContract.Recipe.Visibility.PRIVATE -> binding.guideContainer.isVisible = true
                        else -> {}
                    }
                    bindGuideStatus(footerState.isSaved, R.string.recipe_edit_guide_locked)
                }
                2 -> {
                    when (footerState.visibility) {
                        RecipeEditContract.Recipe.Visibility.PRIVATE -> {
                            binding.guideContainer.isVisible = true
                            bindGuideStatus(footerState.isSaved, R.string.recipe_edit_guide_depublished)
                        }

                        else -> bindPublish(footerState.isSaved, footerState.visibility)
                    }
                }
                // Status 4 shows the container only for private recipes.
                4 ->
                    when (footerState.visibility) {
                        RecipeEditContract.Recipe.Visibility.PRIVATE -> {
                            bindGuideStatus(footerState.isSaved, R.string.recipe_edit_guide_warned)
                            binding.guideContainer.isVisible = true
                        }
                        else -> bindPublish(footerState.isSaved, footerState.visibility)
                    }
                6 ->
                    when (footerState.visibility) {
                        RecipeEditContract.Recipe.Visibility.PRIVATE -> {
                            // Only the button is hidden here, and the guide container stays
                            // hidden. Other branches make it visible again on the next bind.
                            binding.publish.isGone = true
                        }
                        else -> bindPublish(footerState.isSaved, footerState.visibility)
                    }
                else -> {
                    // Covers null and all other statuses. For example, the default
                    // FooterState(null, PRIVATE, false) shows the container and a visible but
                    // disabled publish button.
                    when (footerState.visibility) {
                        RecipeEditContract.Recipe.Visibility.PRIVATE -> binding.guideContainer.isVisible = true
                        else -> {}
                    }
                    bindPublish(footerState.isSaved, footerState.visibility)
                }
            }
        }
    }

    /**
     * The defaults describe an unsaved private recipe, which the footer shows until setRecipe
     * runs.
     */
    data class FooterState(
        val guideStatus: Int? = null,
        val visibility: RecipeEditContract.Recipe.Visibility = RecipeEditContract.Recipe.Visibility.PRIVATE,
        val isSaved: Boolean = false
    )

    private companion object {
        /**
         * The two payload values must differ so the payload bind can tell them apart.
         */
        const val PAYLOAD_SAVE_STATE = 0
        const val PAYLOAD_ERROR_STATE = 1
    }
}
