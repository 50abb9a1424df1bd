package linking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.torvera.android.recipe.R

/** A row of a linking page's list: the title of what can be linked. */
object LinkingRow {
    fun create(parent: ViewGroup): TextView =
        LayoutInflater.from(parent.context).inflate(R.layout.item_linking_row, parent, false) as TextView
}
