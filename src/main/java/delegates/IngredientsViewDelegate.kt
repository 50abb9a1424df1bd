/*
 * Shows the editor's ingredient lines as a list of editable rows and feeds each edit back to the
 * view model. The view model's ingredientRows flow, collected while the fragment's view is
 * started, replaces the adapter's rows. Each row's text watcher reports edits by adapter position
 * as IngredientChanged events.
 */
package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.recipe.R
import com.torvera.android.recipe.databinding.ViewRecipeEditIngredientListBinding
import editor.RecipeEditViewModel
import events.RecipeEditViewEvent
import ingredients.IngredientViewHolder
import kotlinx.coroutines.launch

/** The ingredient lines, one field each, every change told to the view model. */
class IngredientsViewDelegate(
    binding: ViewRecipeEditIngredientListBinding,
    fragment: Fragment,
    scrollHelper: RecipeEditScrollHelper,
    private val viewModel: RecipeEditViewModel,
) {
    /**
     * rows is replaced only by the collector in init; the positions that holders report index into
     * it.
     */
    private val adapter = object : RecyclerView.Adapter<IngredientViewHolder>() {
        var rows: List<String> = emptyList()

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
            val holder = IngredientViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_edit_ingredient, parent, false))
            holder.editText.doAfterTextChanged { text ->
                val position = holder.bindingAdapterPosition
                // setText in onBindViewHolder also fires the watcher; requiring focus keeps those
                // fills from being reported as edits, and NO_POSITION skips holders no longer in
                // the adapter.
                if (position != RecyclerView.NO_POSITION && holder.editText.hasFocus()) {
                    viewModel.onViewEvent(RecipeEditViewEvent.IngredientChanged(position, text.toString()))
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
            holder.editText.setText(rows[position])
        }
    }

    init {
        binding.ingredientsRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.ingredientsRecyclerView.adapter = adapter
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ingredientRows.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { rows ->
                adapter.rows = rows
                // Each emission rebinds every row, since the whole list is marked changed.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
