package ingredients

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.recipe.R

/** An ingredient line of the editor's list. */
class IngredientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val editText: EditText = itemView.findViewById(R.id.ingredientEditText)
}

/** A section line (the separate form's). */
class IngredientSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** A headline line (the separate form's). */
class IngredientHeadlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
