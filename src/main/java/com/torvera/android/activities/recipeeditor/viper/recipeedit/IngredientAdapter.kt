/*
 * Runs the ingredient section of a recipe editing screen as a RecyclerView adapter: a suggestions
 * header at position 0, a servings row at 1, one row per ingredient, and an add-ingredient row at
 * the end that is left out while sorting. Edits leave through the view holders and the constructor
 * callbacks. Results come back through setRecipe, setSaveState and setValidationError, which
 * update state held here and notify rows with small integer payloads so only the affected part of
 * a row is rebound. Per-ingredient save states and errors are keyed by list index, not by
 * ingredient id. Dragging reorders the list locally in onMove and reports renumbered 1-based
 * positions in onFinishMove.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.torvera.android.activities.recipeeditor.R
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditAddBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditIngredientBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditIngredientHeaderBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditServingBinding
import com.torvera.android.activities.recipeeditor.viper.recipeedit.ItemMoveCallback.MovableAdapter
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.IngredientsFromTitle
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.RecipeField
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.SaveState
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol
import com.torvera.android.activities.ui.components.widgets.SubListAdapter
import com.google.android.material.chip.Chip
import kotlin.properties.Delegates

/**
 * Adapter positions for ingredients come from absolutePosition and relativePosition, with
 * headerOffset of 2 covering the header and serving rows ahead of the first ingredient.
 */
class IngredientAdapter(
    private val onUpdatedServing: (serving: String) -> Unit,
    private val onAddedIngredient: (switchFocus: Boolean) -> Unit,
    private val onUpdatedIngredient: (position: Int, name: String, quantity: String) -> Unit,
    private val onSelectedIngredientFromSuggestions: (name: String) -> Unit,
    private val onMovedIngredient: (ingredients: List<Recipe.Ingredient>, position: Int) -> Unit,
    private val onDeleteIngredient: (position: Int) -> Unit,
    private val onStartDrag: (ViewHolder) -> Unit,
    private val onFinishSorting: () -> Unit,
) : SubListAdapter<Recipe.Ingredient, ViewHolder>(
    ITEM_CALLBACK
), MovableAdapter {
    /**
     * Set when the user closes the suggestions header and never reset by this adapter, so the
     * suggestions stay hidden even if ingredientsFromTitle changes later.
     */
    private var isIngredientsFromTitleDismissed = false

    /**
     * List index of a row that should take focus and open the keyboard on its next full bind. It
     * is set to list.size before the new ingredient exists and cleared by the first bind of that
     * index.
     */
    private var newItemPosition: Int? = null
    /**
     * Every assignment, even of an equal value, triggers a full rebind of the serving row because
     * no payload is passed.
     */
    private var serving: String by Delegates.observable("") { _, _, _ ->
        notifyItemChanged(Constants.SERVING_POSITION)
    }
    /**
     * Assigned after each recompute, so the serving row is notified with PAYLOAD_SORTABLE even
     * when the value stays the same.
     */
    private var isSortable: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyItemChanged(Constants.SERVING_POSITION, Constants.PAYLOAD_SORTABLE)
    }
    /**
     * The add row appears or disappears with this flag through getItemCount, and is reported
     * removed or inserted here. Unsaved rows change view type via getItemViewType.
     */
    private var isSorting: Boolean by Delegates.observable(false) { _, _, sorting ->
        notifyItemChanged(Constants.SERVING_POSITION, Constants.PAYLOAD_SORTING)
        // Only the sorting payload is sent, so ingredient rows keep their text and just toggle
        // drag handles, delete buttons and field enabling.
        for (i in this.list.indices) {
            notifyItemChanged(absolutePosition(i), Constants.PAYLOAD_SORTING)
        }
        // absolutePosition(list.size) is the slot just after the last ingredient, which is where
        // getItemViewType places the add row.
        if (sorting) notifyItemRemoved(absolutePosition(this.list.size)) else notifyItemInserted(absolutePosition(this.list.size))
    }
    /**
     * Has no observer, so setSaveState notifies the serving row itself after each change.
     */
    private var servingSaveState = SaveState.Status.NONE
    /**
     * Assigning null in setSaveState also notifies the serving row, which clears any error it
     * shows.
     */
    private var servingError: String? by Delegates.observable(null) { _, _, _ ->
        notifyItemChanged(Constants.SERVING_POSITION, Constants.PAYLOAD_ERROR_MESSAGE)
    }
    /**
     * Save status per ingredient list index. A missing key is treated as NONE, and SAVED entries
     * are removed two seconds later by a message posted to handler.
     */
    private val saveStates = SparseArrayCompat<SaveState.Status>()
    /**
     * Validation error per ingredient list index. checkIsSortable reads it, and setSaveState
     * removes the entry for that index.
     */
    private val ingredientErrors = SparseArrayCompat<IngredientError>()
    /**
     * Replacing this value rebinds only the header row, which rebuilds its chips.
     */
    var ingredientsFromTitle: IngredientsFromTitle by Delegates.observable(IngredientsFromTitle()) { _, _, _ ->
        notifyItemChanged(Constants.HEADER_POSITION)
    }
    /**
     * Names matched by exact string equality against each ingredient's name. Every ingredient row
     * gets PAYLOAD_HIGHLIGHT, so only the name field's background span is refreshed.
     */
    var ingredientsFromSteps: List<String> by Delegates.observable(emptyList()) { _, _, _ ->
        for (i in this.list.indices) {
            notifyItemChanged(absolutePosition(i), Constants.PAYLOAD_HIGHLIGHT)
        }
    }
    /**
     * Bound to the main looper so the delayed save-status resets run on the UI thread, where
     * notifyItemChanged must be called.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Fixed adapter positions of the two leading rows, plus payload codes. PAYLOAD_INVALID also
     * serves as the not-found result of getPositionFromField.
     */
    private object Constants {
        const val HEADER_POSITION = 0
        const val SERVING_POSITION = 1

        const val PAYLOAD_INVALID = -1
        const val PAYLOAD_FORCE_BIND = 0
        const val PAYLOAD_SORTABLE = 1
        const val PAYLOAD_SORTING = 2
        const val PAYLOAD_SAVE_STATUS = 3
        const val PAYLOAD_HIGHLIGHT = 4
        const val PAYLOAD_ERROR_MESSAGE = 5
    }

    /**
     * A field's error is stored as either a name or a quantity message. setValidationError puts a
     * fresh instance for each error, so a new name error replaces an earlier quantity error at
     * that index and the reverse.
     */
    data class IngredientError(val name: String? = null, val quantity: String? = null) {
        /**
         * A name message takes precedence, so it is the one the row shows whenever both are set.
         */
        val error: String?
            get() = name ?: quantity
    }

    // Sortable only when more than one ingredient is saved and no ingredient has a validation error.
    private fun checkIsSortable(ingredients: List<Recipe.Ingredient>): Boolean {
        // Example: ids [4, 0, 9] give a savedCount of 2, so the result depends only on whether
        // indices 0 to 2 have an entry in ingredientErrors. Ids [4, 0] give 1 and return false.
        if (ingredients.isEmpty()) return false
        val savedCount = ingredients.count { it.id != 0L }
        if (savedCount <= 1) return false
        for (i in ingredients.indices) {
            // Only indices inside the given list are checked, so an error key left over from a
            // longer list does not block sorting.
            if (ingredientErrors.containsKey(i)) return false
        }
        return true
    }

    /**
     * The two rows before the first ingredient: the suggestions header and the serving row.
     */
    override val headerOffset: Int
        get() = 2

    // The add button row is hidden while sorting.
    override fun getItemCount(): Int = if (isSorting) super.getItemCount() else super.getItemCount() + 1

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can inflate directly from
     * viewType. The order of the branches matters: the add-row check must come before list
     * indexing, because the last position has no ingredient while not sorting.
     */
    override fun getItemViewType(position: Int) = when {
        position == Constants.HEADER_POSITION -> R.layout.list_item_recipe_edit_ingredient_header
        position == Constants.SERVING_POSITION -> R.layout.list_item_recipe_edit_serving
        position == itemCount - 1 && !isSorting -> R.layout.list_item_recipe_edit_add
        // While sorting, unsaved ingredients (id 0) get type 0, which onCreateViewHolder turns
        // into an empty View, so they cannot be dragged.
        this.list[relativePosition(position)].id == 0L && isSorting -> 0
        else -> R.layout.list_item_recipe_edit_ingredient
    }

    /**
     * Maps a field to the adapter position of its row. Fields that are neither the serving nor an
     * ingredient return -1, so callers must check for that before scrolling or notifying.
     */
    fun getPositionFromField(field: RecipeField) = when (field) {
        is RecipeField.Serving -> Constants.SERVING_POSITION
        is RecipeField.Ingredient -> absolutePosition(field.index)
        is RecipeField.IngredientName -> absolutePosition(field.index)
        is RecipeField.IngredientQuantity -> absolutePosition(field.index)
        else -> Constants.PAYLOAD_INVALID
    }

    /**
     * Produces one line per error: the serving error first, then ingredient errors in
     * SparseArrayCompat key order. The label number is the ingredient's stored position, not the
     * list index.
     */
    fun getValidationErrorsForLogs(): List<String> {
        return mutableListOf<String>().apply {
            servingError?.let { add("serving: $it") }
            for (i in 0 until ingredientErrors.size()) {
                val j = ingredientErrors.keyAt(i)
                val error = ingredientErrors.valueAt(i)
                val name = error.name
                // Mirrors IngredientError.error: when a name message exists, the quantity message
                // for that index is not logged.
                if (name != null) {
                    // getOrNull keeps a stale index from throwing. The label then reads
                    // "ingredientNamenull".
                    add("ingredientName${this@IngredientAdapter.list.getOrNull(j)?.position}: $name")
                } else {
                    val quantity = error.quantity
                    if (quantity != null) {
                        add("ingredientQuantity${this@IngredientAdapter.list.getOrNull(j)?.position}: $quantity")
                    }
                }
            }
        }
    }

    /**
     * Only real ingredient rows can be dragged. The header, serving, add and hidden placeholder
     * rows stay fixed.
     */
    override fun isViewHolderMovable(viewHolder: ViewHolder) = viewHolder is IngredientViewHolder

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(ingredientsFromTitle, isIngredientsFromTitleDismissed)

            is ServingViewHolder -> holder.bind(serving, isSortable, isSorting, servingSaveState, servingError)

            is IngredientViewHolder -> {
                // The holder receives the list index, not the adapter position, and its callbacks
                // report that same index.
                val index = relativePosition(position)
                val isNewItem = newItemPosition?.let { it == index } ?: false
                // newItemPosition is consumed here, so the focus and keyboard request happens
                // once, even if the row is rebound later.
                if (isNewItem) newItemPosition = null
                holder.bind(
                    this.list[index],
                    index,
                    isNewItem,
                    isSorting,
                    saveStates[index] ?: SaveState.Status.NONE,
                    ingredientsFromSteps.contains(this.list[index].name),
                    ingredientErrors[index]?.error
                )
            }

            is AddButtonViewHolder -> holder.bind(R.string.recipe_edit_ingredient_add) {
                // Records the index the appended ingredient will take, for example 3 when three
                // ingredients exist, so its row gains focus once the new list arrives and the row
                // is bound.
                newItemPosition = this.list.size
                onAddedIngredient(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 0 comes from getItemViewType for unsaved rows while sorting. It gets a bare View
        // with no layout and is ignored by every bind path.
        if (viewType == 0) {
            val view = View(parent.context)
            return HiddenIngredientViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_edit_ingredient_header -> {
                val binding = ListItemRecipeEditIngredientHeaderBinding.bind(view)
                // Dismissing sets the flag and then rebinds the header, whose bind hides the
                // suggestion container because of it.
                HeaderViewHolder(binding, { isIngredientsFromTitleDismissed = true; notifyItemChanged(Constants.HEADER_POSITION) }) {
                    onSelectedIngredientFromSuggestions(it)
                }
            }

            R.layout.list_item_recipe_edit_serving -> {
                val binding = ListItemRecipeEditServingBinding.bind(view)
                ServingViewHolder(binding, {
                    // The local copy is updated before the callback. Its observer rebinds the
                    // serving row with the new text, so a later focus loss does not report the
                    // same value again.
                    serving = it
                    onUpdatedServing(it)
                }, {
                    // The same button starts and finishes sorting. onFinishSorting runs only on
                    // the transition back to false, after the add row has been reinserted by the
                    // isSorting observer.
                    isSorting = !isSorting
                    if (!isSorting) onFinishSorting()
                })
            }

            R.layout.list_item_recipe_edit_ingredient -> {
                val binding = ListItemRecipeEditIngredientBinding.bind(view)
                IngredientViewHolder(binding, { position, name, quantity ->
                    val list = this.list.toMutableList()
                    list[position] = list[position].copy(name = name, quantity = quantity)
                    this.list = list
                    onUpdatedIngredient(position, name, quantity)
                }, {
                    // Only the last row's Next action adds an ingredient. The false argument to
                    // onAddedIngredient separates this path from the add button, which passes
                    // true.
                    if (it == this.list.size - 1) {
                        newItemPosition = this.list.size
                        onAddedIngredient(false)
                    }
                }, onDeleteIngredient, onStartDrag)
            }

            R.layout.list_item_recipe_edit_add -> {
                val binding = ListItemRecipeEditAddBinding.bind(view)
                AddButtonViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Each ingredient's position is renumbered to index + 1, copying only rows whose number
     * changed. Example: positions [1, 2, 3] dragged to order [3, 1, 2] report [1, 2, 3] for those
     * items, with the starting row converted to a list index.
     */
    override fun onFinishMove(fromPosition: Int) {
        onMovedIngredient(
            this.list.mapIndexed { index, ingredient ->
                if (index != ingredient.position - 1) ingredient.copy(position = index + 1) else ingredient
            },
            relativePosition(fromPosition)
        )
    }

    /**
     * Called for each step of a drag. It only reorders the list held here, and nothing is reported
     * until onFinishMove.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        val list = this.list.toMutableList()
        val ingredient = list[relativePosition(fromPosition)]
        // Both indices are converted before the removal. Removing first and then inserting at the
        // target index places the item at that index in the result, for example moving index 0 to
        // 2 in [a, b, c] gives [b, c, a].
        list.removeAt(relativePosition(fromPosition))
        list.add(relativePosition(toPosition), ingredient)
        this.list = list
    }

    /**
     * Order matters: the list is replaced before isSortable is computed, and the check reads the
     * current ingredientErrors, which stay keyed by the previous indices.
     */
    fun setRecipe(recipe: Recipe) {
        serving = recipe.serving
        this.list = recipe.ingredients
        isSortable = checkIsSortable(recipe.ingredients)
    }

    fun setSaveState(saveState: SaveState) {
        // For the serving and for ingredients, each update also clears that field's validation
        // error, since a new save status supersedes a stale message.
        when (val field = saveState.field) {
            is RecipeField.Serving -> {
                servingSaveState = saveState.status
                notifyItemChanged(Constants.SERVING_POSITION, Constants.PAYLOAD_SAVE_STATUS)
                if (saveState.status == SaveState.Status.SAVED) {
                    // A SAVED indicator falls back to NONE after 2000 ms. A SAVING status that
                    // arrives in between is overwritten by this reset.
                    handler.postDelayed({
                        servingSaveState = SaveState.Status.NONE
                        notifyItemChanged(Constants.SERVING_POSITION, Constants.PAYLOAD_SAVE_STATUS)
                    }, 2000L)
                }
                servingError = null
            }

            is RecipeField.Ingredient -> {
                // The adapter position is captured once here, and the delayed reset below notifies
                // that same row two seconds later.
                val position = absolutePosition(field.index)
                when (saveState.status) {
                    SaveState.Status.SAVING -> saveStates.put(field.index, saveState.status)
                    SaveState.Status.SAVED -> {
                        saveStates.put(field.index, saveState.status)
                        handler.postDelayed({
                            saveStates.remove(field.index)
                            notifyItemChanged(position, Constants.PAYLOAD_SAVE_STATUS)
                        }, 2000L)
                    }
                    // Statuses other than SAVING, SAVED and NONE leave the map unchanged, but the
                    // row is still notified below.
                    SaveState.Status.NONE -> saveStates.remove(field.index)
                    else -> Unit
                }
                notifyItemChanged(position, Constants.PAYLOAD_SAVE_STATUS)
                // The error is removed from the map without recomputing isSortable, so the sort
                // button stays as it was until the next setRecipe or validation error.
                ingredientErrors.remove(field.index)
                notifyItemChanged(position, Constants.PAYLOAD_ERROR_MESSAGE)
            }
            else -> { }
        }
    }

    fun setValidationError(validationError: ValidationError) {
        when (val field = validationError.field) {
            is RecipeField.Serving -> {
                servingError = validationError.error
                // Sortability is rechecked here even though the serving error is not one of its
                // inputs. The assignment still notifies the serving row.
                isSortable = checkIsSortable(this.list)
            }

            is RecipeField.IngredientName -> {
                // Replaces any earlier error at this index, including a quantity error, so at most
                // one message is kept per row.
                ingredientErrors.put(field.index, IngredientError(name = validationError.error))
                isSortable = checkIsSortable(this.list)
                notifyItemChanged(absolutePosition(field.index), Constants.PAYLOAD_ERROR_MESSAGE)
            }

            is RecipeField.IngredientQuantity -> {
                ingredientErrors.put(field.index, IngredientError(quantity = validationError.error))
                isSortable = checkIsSortable(this.list)
                notifyItemChanged(absolutePosition(field.index), Constants.PAYLOAD_ERROR_MESSAGE)
            }

            else -> Unit
        }
    }

    @Suppress("RedundantLambdaArrow")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the superclass performs the full bind, which reaches the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can arrive together when notifications are merged, and each one
            // applies its own partial update in turn. Holder types a payload does not concern fall
            // through the as? casts untouched, as does HiddenIngredientViewHolder.
            payloads.forEach { payload ->
                when (payload) {
                    // Sent by ITEM_CALLBACK for any changed ingredient, so changed content always
                    // gets the full bind instead of a partial one.
                    Constants.PAYLOAD_FORCE_BIND -> Unit.run {
                        super.onBindViewHolder(holder, position, payloads)
                    }

                    // Only the serving row reacts. The sort button appears or disappears according
                    // to the current isSortable.
                    Constants.PAYLOAD_SORTABLE -> Unit.run {
                        (holder as? ServingViewHolder)?.bindSortable(isSortable)
                    }

                    // Ingredient rows only toggle their drag and delete controls and enable or
                    // disable their fields, leaving text and focus listeners as they were.
                    Constants.PAYLOAD_SORTING -> Unit.run {
                        (holder as? ServingViewHolder)?.bindSorting(isSorting)
                        (holder as? IngredientViewHolder)?.bindSorting(isSorting)
                    }

                    // Reads the status from the maps at the time of binding, so a reset posted
                    // with a delay shows NONE once its entry is gone.
                    Constants.PAYLOAD_SAVE_STATUS -> Unit.run {
                        (holder as? ServingViewHolder)?.bindStatus(servingSaveState)
                        (holder as? IngredientViewHolder)?.bindSaveState(
                            saveStates[relativePosition(position)] ?: SaveState.Status.NONE
                        )
                    }

                    // Rewrites the name field with or without the highlight span. The text comes
                    // from the list held here, not from what is currently typed in the field.
                    Constants.PAYLOAD_HIGHLIGHT -> Unit.run {
                        if (holder is IngredientViewHolder) {
                            val ingredient = this@IngredientAdapter.list[relativePosition(position)]
                            holder.bindHighlight(
                                ingredient.name,
                                ingredientsFromSteps.contains(ingredient.name)
                            )
                        }
                    }

                    // An ingredient row shows its name error if it has one, otherwise its quantity
                    // error. A missing entry clears the message.
                    Constants.PAYLOAD_ERROR_MESSAGE -> Unit.run {
                        (holder as? ServingViewHolder)?.bindError(servingError)
                        (holder as? IngredientViewHolder)?.bindError(ingredientErrors[relativePosition(position)]?.error)
                    }
                }
            }
        }
    }

    /**
     * Shows dismissable chips for ingredients suggested by the recipe title. Tapping a chip
     * reports its name and leaves the chip list as it was.
     */
    class HeaderViewHolder(
        private val binding: ListItemRecipeEditIngredientHeaderBinding,
        onDismissIngredientsFromTitle: () -> Unit,
        private val onSelectedIngredient: (name: String) -> Unit,
    ) : ViewHolder(binding.root) {
        /**
         * The close listener is attached once here because it does not depend on the bound data.
         */
        init {
            binding.close.setOnClickListener { onDismissIngredientsFromTitle() }
        }

        fun bind(ingredientsFromTitle: IngredientsFromTitle, isIngredientsFromTitleDismissed: Boolean) {
            val ingredients = ingredientsFromTitle.ingredients
            // The container stays hidden when there are no suggestions or once the user has
            // dismissed them, but the title text is still updated.
            binding.suggestedIngredientsContainer.isVisible =
                ingredients.isNotEmpty() && !isIngredientsFromTitleDismissed
            binding.title.text = ingredientsFromTitle.title
            // Chips are rebuilt from scratch on each bind. Without this removal, every rebind
            // would append another copy of each suggestion.
            binding.suggestedIngredients.removeAllViews()
            ingredients.forEach { ingredientName ->
                binding.suggestedIngredients.addView(
                    Chip(binding.root.context, null).apply {
                        text = ingredientName
                        setOnClickListener { onSelectedIngredient(ingredientName) }
                    }
                )
            }
        }
    }

    /**
     * Holds the servings input and the sort toggle, with a save indicator and an error message on
     * the input container.
     */
    class ServingViewHolder(
        private val binding: ListItemRecipeEditServingBinding,
        private val onUpdated: (serving: String) -> Unit,
        onSortToggleListener: () -> Unit,
    ) : ViewHolder(binding.root) {

        init {
            binding.sort.setOnClickListener { onSortToggleListener() }
        }

        /**
         * The focus listener captures the serving value bound here, so a change is reported only
         * when focus leaves and the text differs from that value.
         */
        fun bind(serving: String, isSortable: Boolean, isSorting: Boolean, status: SaveState.Status, error: String?) {
            binding.serving.setText(serving)
            binding.serving.setOnFocusChangeListener { _, hasFocus ->
                val newServing = binding.serving.text.toString()
                if (!hasFocus && serving != newServing) {
                    // Posting defers the callback past the focus change, so the adapter's serving
                    // assignment and row rebind are not issued from inside the focus callback.
                    binding.root.post { onUpdated(newServing) }
                }
            }
            bindSortable(isSortable)
            bindSorting(isSorting)
            bindStatus(status)
            bindError(error)
        }

        fun bindError(message: String?) {
            binding.servingContainer.errorMessage = message
        }

        /**
         * Hidden entirely when sorting is not allowed, which is why setValidationError and
         * setRecipe keep recomputing isSortable.
         */
        fun bindSortable(isSortable: Boolean) {
            binding.sort.isVisible = isSortable
        }

        fun bindSorting(isSorting: Boolean) {
            val context = binding.root.context
            // The finish label appears while sorting. Otherwise a sort icon followed by the sort
            // label is built as spanned text.
            binding.sort.text = if (isSorting) {
                context.getString(R.string.recipe_edit_sort_finish)
            } else {
                buildSpannedString {
                    appendTorveraVectorSymbol(context, UiR.drawable.torvera_symbols_24dp_sort_filled)
                    append(context.getString(R.string.recipe_edit_sort))
                }
            }
        }

        /**
         * Statuses outside the three handled ones leave the indicator showing whatever it had
         * before.
         */
        fun bindStatus(status: SaveState.Status) {
            when (status) {
                SaveState.Status.SAVING -> binding.saveIndicator.showSaving()
                SaveState.Status.SAVED -> binding.saveIndicator.showSaved()
                SaveState.Status.NONE -> binding.saveIndicator.showNone()
                else -> Unit
            }
        }
    }

    /**
     * Edits one ingredient's name and quantity. In sorting mode it shows a drag handle and a
     * delete button and disables the fields.
     */
    class IngredientViewHolder(
        private val binding: ListItemRecipeEditIngredientBinding,
        private val onUpdated: (position: Int, name: String, quantity: String) -> Unit,
        private val onAddIfLast: (position: Int) -> Unit,
        private val onDelete: (position: Int) -> Unit,
        private val onStartDrag: (ViewHolder) -> Unit,
    ) : ViewHolder(binding.root) {

        /**
         * Attached once because it passes this holder to onStartDrag. It fires on ACTION_DOWN so
         * dragging starts as soon as the handle is pressed.
         */
        init {
            binding.drag.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onStartDrag(this)
                }
                // Returning false leaves the touch unconsumed, so other touch handling on the
                // handle still runs.
                false
            }
        }

        @Suppress("DuplicatedCode")
        fun bind(
            ingredient: Recipe.Ingredient,
            position: Int,
            isNewItem: Boolean,
            isSorting: Boolean,
            status: SaveState.Status,
            isHighlight: Boolean,
            errorMessage: String?,
        ) {
            binding.name.setText(ingredient.name)
            binding.quantity.setText(ingredient.quantity)

            // Only the first rows get sample hints. For example, index 1 uses the second name and
            // quantity hints, while index 3 or later uses the generic hints. quantityHints is read
            // with the same index, so both lists need the same length.
            if (position in nameHints.indices) {
                binding.name.setHint(nameHints[position])
                binding.quantity.setHint(quantityHints[position])
            } else {
                binding.name.setHint(R.string.recipe_edit_ingredient_name_hint)
                binding.quantity.setHint(R.string.recipe_edit_ingredient_quantity_hint)
            }

            // One listener serves both fields. It compares both values against the ingredient
            // captured at bind, so moving focus from name to quantity in the same row already
            // reports a changed name.
            val listener = { _: View, hasFocus: Boolean ->
                val name = binding.name.text.toString()
                val quantity = binding.quantity.text.toString()
                if (!hasFocus && (ingredient.name != name || ingredient.quantity != quantity)) {
                    // Posted for the same reason as the serving row: the adapter rewrites its list
                    // and reports the edit after the focus change has finished.
                    binding.root.post { onUpdated(position, name, quantity) }
                }
                Unit
            }
            binding.name.setOnFocusChangeListener(listener)
            binding.quantity.setOnFocusChangeListener(listener)

            // Returning false keeps the keyboard's default Next handling, such as moving focus,
            // alongside the add-if-last check.
            binding.quantity.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    onAddIfLast(position)
                }
                false
            }

            if (isNewItem) {
                binding.name.requestFocus()
                // The keyboard request is posted so it runs after this bind and the focus request
                // have taken effect.
                binding.root.post {
                    val imm =
                        binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.name, 0)
                }
            }

            // Passes the list index captured at bind, so a row that has moved must be rebound
            // before a tap deletes the right ingredient.
            binding.delete.setOnClickListener { onDelete(position) }

            bindSorting(isSorting)
            bindSaveState(status)
            bindHighlight(ingredient.name, isHighlight)
            bindError(errorMessage)
        }

        /**
         * Both name and quantity errors are shown on the quantity container, since the adapter
         * passes only the combined error.
         */
        fun bindError(message: String?) {
            binding.quantityContainer.errorMessage = message
        }

        /**
         * Replaces the name field's text. When highlighted, a background color span covers the
         * whole name: the builder starts empty, so the span runs from 0 to name.length.
         */
        fun bindHighlight(name: String, isHighlight: Boolean) {
            binding.name.setText(
                if (isHighlight) {
                    SpannableStringBuilder().apply {
                        val color = ContextCompat.getColor(binding.root.context, R.color.recipe_edit_ingredient_highlight)
                        val colorSpan = BackgroundColorSpan(color)
                        val from = length
                        append(name)
                        // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but
                        // not to text appended at its end.
                        setSpan(colorSpan, from, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.toSpanned()
                } else {
                    name
                }
            )
        }

        fun bindSaveState(status: SaveState.Status) {
            when (status) {
                SaveState.Status.SAVING -> binding.saveIndicator.showSaving()
                SaveState.Status.SAVED -> binding.saveIndicator.showSaved()
                SaveState.Status.NONE -> binding.saveIndicator.showNone()
                else -> Unit
            }
        }

        /**
         * Drag and delete appear only while sorting, and text editing is disabled then, so edits
         * and reordering cannot overlap in a row.
         */
        fun bindSorting(isSorting: Boolean) {
            if (isSorting) {
                binding.drag.isVisible = true
                binding.delete.isVisible = true
                binding.name.isEnabled = false
                binding.quantity.isEnabled = false
            } else {
                binding.drag.isVisible = false
                binding.delete.isVisible = false
                binding.name.isEnabled = true
                binding.quantity.isEnabled = true
            }
        }
    }

    /**
     * Placeholder for unsaved ingredients while sorting. It is a bare View that no bind path
     * touches.
     */
    class HiddenIngredientViewHolder(view: View) : ViewHolder(view)

    companion object {
        /**
         * Drives the list diff when the list is replaced. Unsaved ingredients (id 0) have no
         * stable id, so they are matched by position instead.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Recipe.Ingredient>() {
            override fun areItemsTheSame(
                oldItem: Recipe.Ingredient,
                newItem: Recipe.Ingredient,
            ) = if (oldItem.id == 0L || newItem.id == 0L) {
                // Example: an unsaved row at position 3 that comes back saved with id 12 and
                // position 3 counts as the same item, so its row is updated in place rather than
                // removed and reinserted.
                oldItem.position == newItem.position
            } else {
                oldItem.id == newItem.id
            }

            // Compares the whole ingredient with equals, so a change in any property counts as
            // changed content.
            override fun areContentsTheSame(
                oldItem: Recipe.Ingredient,
                newItem: Recipe.Ingredient,
            ) = oldItem == newItem

            // Every content change is delivered as PAYLOAD_FORCE_BIND, which the payload bind
            // turns into a full rebind.
            override fun getChangePayload(
                oldItem: Recipe.Ingredient,
                newItem: Recipe.Ingredient,
            ): Any = Constants.PAYLOAD_FORCE_BIND
        }

        /**
         * Sample name hints for the first three ingredient rows, indexed by list index in
         * IngredientViewHolder.bind.
         */
        private val nameHints = listOf(
            R.string.recipe_edit_ingredient_name_hint_1,
            R.string.recipe_edit_ingredient_name_hint_2,
            R.string.recipe_edit_ingredient_name_hint_3
        )

        /**
         * Quantity hints read with the same index as nameHints, so the two lists must stay the
         * same length.
         */
        private val quantityHints = listOf(
            R.string.recipe_edit_ingredient_quantity_hint_1,
            R.string.recipe_edit_ingredient_quantity_hint_2,
            R.string.recipe_edit_ingredient_quantity_hint_3
        )
    }
}
