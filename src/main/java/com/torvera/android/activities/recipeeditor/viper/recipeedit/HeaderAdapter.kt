/*
 * Feeds a RecyclerView with the recipe editor's header rows: an optional guide status message, the
 * recipe image and the title field. Callers push data in through setRecipe, saveState and
 * setValidationError. Each backing property is observable and notifies its own row, sometimes with
 * payload 0 (save status) or payload 1 (title error) so that only that part is rebound. Rows have
 * fixed logical indices 0, 1 and 2, which normalized and denormalized convert to and from adapter
 * positions depending on whether the status row is shown. Title edits and image taps go back out
 * through the two constructor callbacks.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.torvera.android.activities.recipeeditor.R
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditGuideStatusBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditImageBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditTextBinding
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.SaveState
import kotlin.properties.Delegates

/**
 * onUpdatedTitle gets every text the user types into the title row. onSelectImage gets whether an
 * image is set at the moment of the tap.
 */
internal class HeaderAdapter(
    private val onUpdatedTitle: (title: String) -> Unit,
    private val onSelectImage: (hasImage: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a string resource id, or null to hide the status row.
     */
    private var guideStatus: Int? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            // The guide status row at position 0 exists only while there is a status.
            when {
                // The delegate runs after the new value is stored, so the count is already 3 and
                // the new row goes in at the top.
                old == null -> notifyItemInserted(0)
                // Likewise the count is already 2 here, matching the removal of the top row.
                new == null -> notifyItemRemoved(0)
                else -> notifyItemChanged(normalized(0))
            }
        }
    }
    private var image by Delegates.observable<String?>(null) { _, old, new ->
        if (old != new) {
            // Full rebind of the image row; with no status row that is adapter position 0.
            notifyItemChanged(normalized(1))
        }
    }
    private var title: String by Delegates.observable("") { _, old, new ->
        if (old != new) {
            notifyItemChanged(normalized(2))
        }
    }
    private var titleError: String? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            // Payload 1 lets the three-argument onBindViewHolder refresh only the error text of
            // the title row.
            notifyItemChanged(normalized(2), 1)
        }
    }
    /**
     * There is no equality check here, so every assignment notifies. A SAVED status is reset to
     * NONE after 2000 ms by assigning a copy, which runs this callback again and redraws the
     * indicator with payload 0.
     */
    var saveState: SaveState by Delegates.observable(SaveState()) { _, _, state ->
        when (state.field) {
            RecipeEditContract.RecipeField.Title -> {
                notifyItemChanged(normalized(2), 0)
                when (state.status) {
                    SaveState.Status.SAVED -> handler.postDelayed({
                        saveState = state.copy(status = SaveState.Status.NONE)
                    }, 2000)
                    else -> {
                        // Do nothing.
                    }
                }
                // A save event for the title also clears any shown title error, which notifies
                // payload 1 if one was set.
                titleError = null
            }
            RecipeEditContract.RecipeField.Image -> {
                notifyItemChanged(normalized(1), 0)
                when (state.status) {
                    SaveState.Status.SAVED -> handler.postDelayed({
                        saveState = state.copy(status = SaveState.Status.NONE)
                    }, 2000)
                    else -> {
                        // Do nothing.
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Uses the main looper so the delayed reset and its notify calls run on the UI thread.
     * Declaring it after saveState works because observable callbacks run only on assignment, not
     * when the property is initialised.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun setRecipe(recipe: RecipeEditContract.Recipe) {
        title = recipe.title
        image = recipe.image
        // The guide status code and the visibility pick the message. For example, 4 with PRIVATE
        // gives status_1, 4 with any other visibility gives null and hides the row, and 3 gives
        // status_1 whatever the visibility.
        guideStatus = when (recipe.guideStatus) {
            2 -> when (recipe.visibility) {
                RecipeEditContract.Recipe.Visibility.PRIVATE -> R.string.recipe_edit_guide_status_1
                else -> null
            }
            3 -> R.string.recipe_edit_guide_status_1
            4 -> when (recipe.visibility) {
                RecipeEditContract.Recipe.Visibility.PRIVATE -> R.string.recipe_edit_guide_status_1
                else -> null
            }
            6 -> when (recipe.visibility) {
                RecipeEditContract.Recipe.Visibility.PRIVATE -> R.string.recipe_edit_guide_status_2
                else -> null
            }
            else -> null
        }
    }

    /**
     * Title maps to 1 without the status row and to 2 with it. Every other field gets NO_POSITION.
     */
    fun getPositionFromField(field: RecipeEditContract.RecipeField): Int =
        when (field) {
            is RecipeEditContract.RecipeField.Title -> normalized(2)
            else -> RecyclerView.NO_POSITION
        }

    /**
     * Only title errors are stored. Errors for other fields are dropped.
     */
    fun setValidationError(validationError: ValidationError) {
        when (validationError.field) {
            is RecipeEditContract.RecipeField.Title -> titleError = validationError.error
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Gives at most one entry, for example "title: <error>".
     */
    fun getValidationErrorForLogs(): List<String> =
        listOfNotNull(titleError?.let { "title: $it" })

    /**
     * Example: with no status row, position 0 becomes logical 1 and gets the image layout. Layout
     * ids serve as view types, so onCreateViewHolder can inflate them directly.
     */
    override fun getItemViewType(position: Int): Int {
        val adapterPosition = denormalized(position)
        return when (adapterPosition) {
            0 -> R.layout.list_item_recipe_edit_guide_status
            1 -> R.layout.list_item_recipe_edit_image
            2 -> R.layout.list_item_recipe_edit_text
            else -> throw IllegalArgumentException("Unexpected item at position: $position")
        }
    }

    override fun getItemCount(): Int = if (guideStatus == null) 2 else 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each row shows the save status only when the current saveState is for its own field;
        // otherwise it shows NONE.
        when (holder) {
            is TextInputLayoutViewHolder ->
                holder.bind(
                    R.string.recipe_edit_title,
                    R.string.recipe_edit_title_hint,
                    title,
                    20,
                    if (saveState.field == RecipeEditContract.RecipeField.Title) {
                        saveState.status
                    } else {
                        SaveState.Status.NONE
                    },
                    titleError
                ) { title ->
                    this.title = title
                    // Typing clears a shown error through payload 1 before the new title is passed
                    // to the caller.
                    titleError = null
                    onUpdatedTitle(title)
                }
            is GuideStatusViewHolder -> holder.bind(guideStatus)
            is ImageViewHolder -> holder.bind(image,
                if (saveState.field == RecipeEditContract.RecipeField.Image) {
                    saveState.status
                } else {
                    SaveState.Status.NONE
                })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, super falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can arrive merged. Payload 0 redraws the indicator from
            // saveState.status, and unknown payloads are ignored.
            payloads.forEach {
                when (it) {
                    0 -> when (holder) {
                        is TextInputLayoutViewHolder -> holder.bind(saveState.status)
                        is ImageViewHolder -> holder.bind(saveState.status)
                    }
                    1 -> when (holder) {
                        is TextInputLayoutViewHolder -> holder.bind(titleError)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_edit_guide_status -> GuideStatusViewHolder(
                ListItemRecipeEditGuideStatusBinding.bind(itemView))
            R.layout.list_item_recipe_edit_image -> ImageViewHolder(ListItemRecipeEditImageBinding.bind(itemView)) {
                // Reads image at tap time, so the flag follows the latest setRecipe and not the
                // value at bind time.
                onSelectImage(image != null)
            }
            R.layout.list_item_recipe_edit_text -> TextInputLayoutViewHolder(ListItemRecipeEditTextBinding.bind(itemView))
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    /**
     * Example: with no status row, logical 2 becomes position 1 and logical 1 becomes 0. Logical 0
     * is returned unchanged.
     */
    private fun normalized(denormalizedPosition: Int): Int =
        if (guideStatus == null && denormalizedPosition != 0) {
            denormalizedPosition - 1
        } else {
            denormalizedPosition
        }

    /**
     * Inverse for incoming adapter positions: with no status row, position 0 becomes logical 1.
     */
    private fun denormalized(normalizedPosition: Int): Int =
        if (guideStatus == null) {
            normalizedPosition + 1
        } else {
            normalizedPosition
        }

    private companion object

    class GuideStatusViewHolder(private val binding: ListItemRecipeEditGuideStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(@StringRes text: Int?) {
            // A null id sets the text to null and clears it.
            binding.guideStatus.text = text?.let { binding.root.context.getString(it) }
        }
    }

    class ImageViewHolder(
        private val binding: ListItemRecipeEditImageBinding,
        onImageSelect: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.image.setOnClickListener {
                onImageSelect()
            }
        }

        fun bind(uri: String?, saveStatus: SaveState.Status) {
            // Placeholders are visible only when there is no image uri.
            val showPlaceholders = uri == null

            binding.placeholders.visibility = if (showPlaceholders) View.VISIBLE else View.GONE

            // The same placeholder drawable shows while the image loads and if the load fails.
            binding.image.context.imageLoader.enqueue(ImageRequest.Builder(binding.image.context)
                .data(uri)
                .target(binding.image)
                .placeholder(R.drawable.bg_recipe_edit_placeholder)
                .error(R.drawable.bg_recipe_edit_placeholder)
                .build())

            bind(saveStatus)
        }

        fun bind(saveStatus: SaveState.Status) {
            // Any other status leaves the indicator as it was.
            when (saveStatus) {
                SaveState.Status.SAVING -> binding.saveIndicator.showSaving()
                SaveState.Status.SAVED -> binding.saveIndicator.showSaved()
                SaveState.Status.NONE -> binding.saveIndicator.showNone()
                else -> {
                    // Ignore.
                }
            }
        }
    }
}
