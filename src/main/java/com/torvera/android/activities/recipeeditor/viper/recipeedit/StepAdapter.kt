/*
 * Shows a recipe's steps in a RecyclerView, with a header row at position 0 holding the sort
 * toggle, one row per step and, outside sorting, an add-step row at the end. Edits, moves,
 * deletions and image picks go out through the constructor callbacks, while the adapter's own list
 * copy is replaced on text edits and drags so the diff callback animates the change. Save states
 * and validation errors are kept per step index in sparse arrays and pushed to rows through typed
 * payloads instead of full rebinds. Toggling sorting disables editing, hides the add row and swaps
 * unsaved steps for empty views.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.collection.SparseArrayCompat
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.torvera.android.activities.recipeeditor.R
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditAddBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditStepBinding
import com.torvera.android.activities.recipeeditor.databinding.ListItemRecipeEditStepHeaderBinding
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol
import com.torvera.android.activities.ui.components.widgets.SubListAdapter

import kotlin.properties.Delegates

class StepAdapter(
    private val onAddedStep: (focus: Boolean) -> Unit,
    private val onUpdatedStep: (position: Int, text: String) -> Unit,
    private val onMovedStep: (newList: List<RecipeEditContract.Recipe.Step>, position: Int) -> Unit,
    private val onDeleteStep: (position: Int) -> Unit,
    private val onSelectStepImage: (position: Int, remove: Boolean) -> Unit,
    private val onStartDrag: (viewHolder: RecyclerView.ViewHolder) -> Unit,
    private val onFinishSorting: () -> Unit,
) : SubListAdapter<RecipeEditContract.Recipe.Step, RecyclerView.ViewHolder>(ITEM_CALLBACK),
    ItemMoveCallback.MovableAdapter {

    /**
     * Assigning a value, even an unchanged one, rebinds only the header row through the sortable
     * payload.
     */
    private var isSortable by Delegates.observable(false) { _, _, _ ->
        notifyItemChanged(0, PAYLOAD_SORTABLE)
    }

    /**
     * Delegates.observable runs after the new value is stored, so getItemCount already reflects
     * the new mode when the add row is removed or inserted below.
     */
    private var isSorting by Delegates.observable(false) { _, _, sorting ->
        notifyItemChanged(0, PAYLOAD_SORTING)
        for (i in list.indices) {
            notifyItemChanged(absolutePosition(i), PAYLOAD_SORTING)
        }
        // The add-button row after the last step is dropped while sorting.
        if (sorting) notifyItemRemoved(absolutePosition(list.size)) else notifyItemInserted(absolutePosition(list.size))
    }

    /**
     * Keyed by relative step index, not adapter position; a missing key is treated as NONE when
     * binding.
     */
    private val saveStates = SparseArrayCompat<RecipeEditContract.SaveState.Status>()
    /**
     * Keyed by relative step index; any entry here makes checkIsSortable return false.
     */
    private val stepErrors = SparseArrayCompat<String>()
    /**
     * Relative index of a step that should take focus and open the keyboard the next time it is
     * bound; it is cleared on that bind so focus is given only once.
     */
    private var newItemPosition: Int? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One row, the header at position 0, sits before the first step.
     */
    override val headerOffset: Int = 1

    /**
     * For three steps outside sorting the rows are header 0, steps 1–3 and the add row last; while
     * sorting the add row is left out.
     */
    override fun getItemCount(): Int {
        val offset = if (isSorting) 0 else 1
        return super.getItemCount() + offset
    }

    override fun getItemViewType(position: Int) = when {
        position == 0 -> R.layout.list_item_recipe_edit_step_header
        position == itemCount - 1 && !isSorting -> R.layout.list_item_recipe_edit_add
        // Steps with id 0, treated as unsaved, get view type 0 while sorting and so become empty
        // placeholder rows that cannot be dragged.
        list[relativePosition(position)].id == 0L && isSorting -> 0
        else -> R.layout.list_item_recipe_edit_step
    }

    /**
     * Returns -1 for any field that is neither a step nor a step image.
     */
    fun getPositionFromField(field: RecipeEditContract.RecipeField): Int {
        return when (field) {
            is RecipeEditContract.RecipeField.Step -> {
                absolutePosition(field.index)
            }
            is RecipeEditContract.RecipeField.StepImage -> {
                absolutePosition(field.index)
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Uses the step's own position number, not its index, so an error on index 0 whose step has
     * position 1 is logged as "step1: <error>".
     */
    fun getValidationErrorForLogs(): List<String> {
        val errors = mutableListOf<String>()
        for (i in 0 until stepErrors.size()) {
            errors.add("step${list[stepErrors.keyAt(i)].position}: ${stepErrors.valueAt(i)}")
        }
        return errors
    }

    /**
     * Only real step rows can be dragged; the header, add row and hidden placeholders stay fixed.
     */
    override fun isViewHolderMovable(viewHolder: RecyclerView.ViewHolder): Boolean {
        return viewHolder is StepViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(isSortable, isSorting)
            is StepViewHolder -> {
                val relativePosition = relativePosition(position)
                // Focus goes only to the row whose relative index matches the pending new-item
                // index.
                val focus = newItemPosition == relativePosition
                if (focus) newItemPosition = null
                holder.bind(
                    list[relativePosition],
                    relativePosition,
                    focus = focus,
                    isSorting = isSorting,
                    saveState = saveStates[relativePosition] ?: RecipeEditContract.SaveState.Status.NONE,
                    error = stepErrors[relativePosition]
                )
            }
            is AddButtonViewHolder -> holder.bind(R.string.recipe_edit_step_add) {
                // The new step will land at index list.size, so that is stored before the callback
                // asks for the step to be added.
                newItemPosition = list.size
                onAddedStep(true)
            }
            else -> { }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Placeholder rows need no layout, so a bare View is used instead of inflating one.
        if (viewType == 0) {
            return HiddenStepViewHolder(View(parent.context))
        }
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.list_item_recipe_edit_step_header -> {
                HeaderViewHolder(
                    binding = ListItemRecipeEditStepHeaderBinding.bind(view),
                    onSortToggleListener = {
                        isSorting = !isSorting
                        if (!isSorting) onFinishSorting()
                    }
                )
            }
            R.layout.list_item_recipe_edit_step -> {
                StepViewHolder(
                    binding = ListItemRecipeEditStepBinding.bind(view),
                    onUpdated = { position, text ->
                        val newList = list.toMutableList()
                        newList[position] = newList[position].copy(text = text)
                        list = newList
                        onUpdatedStep(position, text)
                    },
                    onImageSelect = onSelectStepImage,
                    onAddIfLast = { position ->
                        if (position == list.lastIndex) {
                            // Pressing Next on the last step adds another step and marks it for
                            // focus when it binds.
                            newItemPosition = list.size
                            onAddedStep(false)
                        }
                    },
                    onStartDrag = onStartDrag,
                    onDelete = onDeleteStep
                )
            }
            R.layout.list_item_recipe_edit_add -> {
                AddButtonViewHolder(
                    binding = ListItemRecipeEditAddBinding.bind(view)
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    }

    /**
     * Renumbers positions to match list order, copying only steps whose position is off; for
     * example positions [2, 1, 3] become [1, 2, 3] with the first two copied and the third kept.
     */
    override fun onFinishMove(position: Int) {
        onMovedStep(
            list.mapIndexed { i, step ->
                if (i == step.position - 1) step else step.copy(position = i + 1)
            },
            relativePosition(position)
        )
    }

    /**
     * Called for each hop of a drag; position numbers are left stale until onFinishMove renumbers
     * them.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        val newList = list.toMutableList()
        val step = newList[relativePosition(fromPosition)]
        newList.removeAt(relativePosition(fromPosition))
        newList.add(relativePosition(toPosition), step)
        list = newList
    }

    /**
     * Sortability is recomputed from the new steps together with the current error map.
     */
    fun setRecipe(recipe: RecipeEditContract.Recipe) {
        list = recipe.steps
        isSortable = checkIsSortable(recipe.steps)
    }

    fun setSaveState(saveState: RecipeEditContract.SaveState) {
        when (val field = saveState.field) {
            is RecipeEditContract.RecipeField.Step -> {
                // The row position is computed now and reused by the delayed clear below.
                val absolutePosition = absolutePosition(field.index)
                when (saveState.status) {
                    RecipeEditContract.SaveState.Status.SAVING -> {
                        saveStates.put(field.index, saveState.status)
                    }
                    RecipeEditContract.SaveState.Status.SAVED -> {
                        saveStates.put(field.index, saveState.status)
                        // A SAVED indicator is cleared and the row rebound 2000 ms later on the
                        // main looper.
                        handler.postDelayed(
                            {
                                saveStates.remove(field.index)
                                notifyItemChanged(absolutePosition, PAYLOAD_SAVE_STATE)
                            },
                            2000L
                        )
                    }
                    // Statuses other than SAVING, SAVED and NONE change no state but still trigger
                    // the rebinds below.
                    RecipeEditContract.SaveState.Status.NONE -> {
                        saveStates.remove(field.index)
                    }
                    else -> { }
                }
                notifyItemChanged(absolutePosition, PAYLOAD_SAVE_STATE)
                // A save update for a step's text also clears that step's validation error; image
                // updates leave errors untouched.
                stepErrors.remove(field.index)
                notifyItemChanged(absolutePosition, PAYLOAD_ERROR)
            }
            is RecipeEditContract.RecipeField.StepImage -> {
                val absolutePosition = absolutePosition(field.index)
                when (saveState.status) {
                    RecipeEditContract.SaveState.Status.SAVING -> {
                        saveStates.put(field.index, saveState.status)
                    }
                    RecipeEditContract.SaveState.Status.SAVED -> {
                        saveStates.put(field.index, saveState.status)
                        handler.postDelayed(
                            {
                                saveStates.remove(field.index)
                                notifyItemChanged(absolutePosition, PAYLOAD_SAVE_STATE)
                            },
                            2000L
                        )
                    }
                    RecipeEditContract.SaveState.Status.NONE -> {
                        saveStates.remove(field.index)
                    }
                    else -> { }
                }
                notifyItemChanged(absolutePosition, PAYLOAD_SAVE_STATE)
            }
            else -> { }
        }
    }

    fun setValidationError(validationError: ValidationError) {
        when (val field = validationError.field) {
            is RecipeEditContract.RecipeField.Step -> {
                stepErrors.put(field.index, validationError.error)
                notifyItemChanged(absolutePosition(field.index), PAYLOAD_ERROR)
            }
            else -> { }
        }
        // Recomputed after every error, so a single failing step hides the sort button.
        isSortable = checkIsSortable(list)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, done by the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        for (payload in payloads) {
            when (payload) {
                // PAYLOAD_LIST comes from the diff callback's getChangePayload and hands the whole
                // payload list to the superclass bind.
                PAYLOAD_LIST -> super.onBindViewHolder(holder, position, payloads)
                PAYLOAD_SORTABLE -> {
                    if (holder is HeaderViewHolder) holder.bindSortable(isSortable)
                }
                PAYLOAD_SORTING -> {
                    if (holder is HeaderViewHolder) {
                        holder.bindSorting(isSorting)
                    } else if (holder is StepViewHolder) {
                        holder.bind(isSorting)
                    }
                }
                PAYLOAD_SAVE_STATE -> {
                    if (holder is StepViewHolder) {
                        val relativePosition = relativePosition(position)
                        holder.bind(saveStates[relativePosition] ?: RecipeEditContract.SaveState.Status.NONE)
                    }
                }
                PAYLOAD_ERROR -> {
                    if (holder is StepViewHolder) holder.bind(stepErrors[relativePosition(position)])
                }
            }
        }
    }

    // Sorting needs more than one saved step and no step with a validation error.
    private fun checkIsSortable(list: List<RecipeEditContract.Recipe.Step>) =
        if (list.isNotEmpty() && list.count { it.id != 0L } > 1) {
            // For example, ids [5, 0] count only one saved step and give false; ids [5, 7] give
            // true only when no step index has an error.
            list.indices.all { stepErrors.indexOfKey(it) < 0 }
        } else false

    class StepViewHolder(
        private val binding: ListItemRecipeEditStepBinding,
        private val onUpdated: (position: Int, text: String) -> Unit,
        private val onImageSelect: (position: Int, remove: Boolean) -> Unit,
        private val onAddIfLast: (position: Int) -> Unit,
        private val onStartDrag: (viewHolder: RecyclerView.ViewHolder) -> Unit,
        private val onDelete: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Passes the fixed value 60 to the step container's setMaxCount.
            binding.stepContainer.setMaxCount(60)
            // Sets only the input type reported to the keyboard, leaving the view's own text
            // handling as it is laid out.
            binding.step.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Touching the handle starts the drag at once; returning false lets the touch event
            // carry on to other handlers.
            binding.drag.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onStartDrag(this)
                }
                false
            }
        }

        fun bind(
            step: RecipeEditContract.Recipe.Step,
            position: Int,
            focus: Boolean,
            isSorting: Boolean,
            saveState: RecipeEditContract.SaveState.Status,
            error: String?
        ) {
            val context = itemView.context
            binding.position.text = context.getString(
                R.string.recipe_edit_step_position,
                step.position
            )
            binding.step.setText(step.text)
            binding.image.load(step.image) {
                placeholder(R.drawable.recipe_edit_step_empty_image)
                error(R.drawable.recipe_edit_step_empty_image)
            }
            // Listeners are set again on each bind because they capture this bind's step and
            // position.
            binding.step.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    onAddIfLast(position)
                }
                // Returning false leaves the default handling of the editor action in place.
                false
            }
            binding.imageContainer.setOnClickListener {
                // The flag tells the caller whether the step already has an image.
                onImageSelect(position, step.image != null)
            }
            // Text is reported only when focus leaves the field and the text differs from the
            // bound step.
            binding.step.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val newText = binding.step.text.toString()
                    if (newText != step.text) {
                        // The update is posted so it runs after the focus-change callback returns.
                        itemView.post {
                            onUpdated(position, newText)
                        }
                    }
                }
            }
            binding.delete.setOnClickListener { onDelete(position) }
            if (focus) {
                binding.step.requestFocus()
                // The keyboard request is posted to run on a later main-loop pass after the focus
                // request.
                itemView.post {
                    (itemView.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(binding.step, 0)
                }
            }
            // The full bind ends by applying the same three partial binds that payloads use.
            bind(isSorting)
            bind(saveState)
            bind(error)
        }

        fun bind(isSorting: Boolean) {
            // While sorting, drag and delete controls replace the position label and the text and
            // image cannot be edited.
            if (isSorting) {
                binding.drag.visibility = View.VISIBLE
                binding.delete.visibility = View.VISIBLE
                binding.position.visibility = View.GONE
                binding.step.isEnabled = false
                binding.imageContainer.isEnabled = false
            } else {
                binding.drag.visibility = View.GONE
                binding.delete.visibility = View.GONE
                binding.position.visibility = View.VISIBLE
                binding.step.isEnabled = true
                binding.imageContainer.isEnabled = true
            }
        }

        fun bind(saveState: RecipeEditContract.SaveState.Status) {
            when (saveState) {
                RecipeEditContract.SaveState.Status.SAVING -> binding.saveIndicator.showSaving()
                RecipeEditContract.SaveState.Status.SAVED -> binding.saveIndicator.showSaved()
                RecipeEditContract.SaveState.Status.NONE -> binding.saveIndicator.showNone()
                else -> { }
            }
        }

        fun bind(error: String?) {
            binding.stepContainer.setErrorMessage(error)
        }
    }

    class HeaderViewHolder(
        private val binding: ListItemRecipeEditStepHeaderBinding,
        onSortToggleListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.sort.setOnClickListener { onSortToggleListener() }
        }

        fun bind(isSortable: Boolean, isSorting: Boolean) {
            bindSortable(isSortable)
            bindSorting(isSorting)
        }

        fun bindSortable(isSortable: Boolean) {
            // INVISIBLE keeps the button's space in the layout when sorting is not allowed.
            binding.sort.visibility = if (isSortable) View.VISIBLE else View.INVISIBLE
        }

        fun bindSorting(isSorting: Boolean) {
            val context = binding.root.context
            // The button shows a finish label while sorting, otherwise a sort symbol followed by
            // the sort label.
            binding.sort.text = if (isSorting) {
                context.getString(R.string.recipe_edit_sort_finish)
            } else {
                buildSpannedString {
                    appendTorveraVectorSymbol(context, UiR.drawable.torvera_symbols_24dp_sort_filled)
                    append(context.getString(R.string.recipe_edit_sort))
                }
            }
        }
    }

    /**
     * Empty row for unsaved steps while sorting, holding their place in the list but showing
     * nothing.
     */
    class HiddenStepViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        // Payloads passed to notifyItemChanged
        private const val PAYLOAD_LIST = 0
        private const val PAYLOAD_SORTABLE = 1
        private const val PAYLOAD_SORTING = 2
        private const val PAYLOAD_SAVE_STATE = 3
        private const val PAYLOAD_ERROR = 4

        /**
         * Steps with id 0 have no stable identity, so they are matched by position; all others are
         * matched by id.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<RecipeEditContract.Recipe.Step>() {
            override fun areItemsTheSame(
                oldItem: RecipeEditContract.Recipe.Step,
                newItem: RecipeEditContract.Recipe.Step
            ): Boolean {
                return if (oldItem.id == 0L || newItem.id == 0L) {
                    oldItem.position == newItem.position
                } else {
                    oldItem.id == newItem.id
                }
            }

            override fun areContentsTheSame(
                oldItem: RecipeEditContract.Recipe.Step,
                newItem: RecipeEditContract.Recipe.Step
            ): Boolean {
                // Relies on Step equality, so any differing field counts as changed content.
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: RecipeEditContract.Recipe.Step,
                newItem: RecipeEditContract.Recipe.Step
            ): Any {
                // Every content change is sent as PAYLOAD_LIST, which the payload bind passes to
                // the superclass bind.
                return PAYLOAD_LIST
            }
        }
    }

}
