/*
 * Shows recipes grouped into titled sections as one flat list of rows. addSection records the
 * section in the private list, pushes each of its recipes into the ArrayAdapter's own storage, and
 * then notifies. getItem ignores that storage and builds a flat list by joining every section's
 * recipes in order. The row count comes from ArrayAdapter, since getCount is not overridden.
 * getView binds the item at a position to a row and starts an asynchronous thumbnail load with
 * Coil.
 */
package com.torvera.android.activities.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.Recipe
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import timber.log.Timber

class HotRecipeListAdapter(context: Context) : ArrayAdapter<Recipe>(context, LIST_ITEM_LAYOUT_ID) {
    data class Section(
        val title: String,
        var recipes: List<Recipe>
    )

    /**
     * Order matters here: getItem indexes into the sections' recipes joined in list order.
     */
    private var sections: MutableList<Section> = mutableListOf()

    private fun getReadText(v: View): TextView {
        return v.findViewById(R.id.read_text)
    }

    private fun getThumbImage(v: View): ImageView {
        return v.findViewById(R.id.thumb_image)
    }

    private fun getTitleText(v: View): TextView {
        return v.findViewById(R.id.title_text)
    }

    private fun getUserText(v: View): TextView {
        return v.findViewById(R.id.user_text)
    }

    /**
     * When a section with the same title already exists, the new recipes are placed in front of
     * its current ones. The incoming section is then appended whether or not a match was found.
     */
    private fun mergeSection(section: Section) {
        val s = sections.find { it.title == section.title }

        s?.let { it.recipes = section.recipes + it.recipes }

        sections.add(section)
    }

    fun addSection(section: Section) {
        mergeSection(section)

        // map is used only for its side effect: each add goes into ArrayAdapter's internal list,
        // which supplies the row count.
        section.recipes.map { add(it) }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        Timber.i(v.toString())

        val context = context
        val recipe = getItem(position)

        val view: View = v ?: LayoutInflater.from(context).inflate(LIST_ITEM_LAYOUT_ID, parent, false)

        getTitleText(view).text = recipe.name
        getReadText(view).text = recipe.ingredientsList
        getUserText(view).text = view.context.getString(R.string.author_name, recipe.userName)

        val thumbImage = getThumbImage(view)
        Coil.imageLoader(thumbImage.context)
            .enqueue(
                ImageRequest.Builder(thumbImage.context)
                    .data(recipe.photoSquareUrl)
                    .target(thumbImage)
                    .apply {
                        defaultOptions()
                        override(getThumbImage(view))
                    }
                    .build()
            )

        return view
    }

    /**
     * Rebuilds the flattened list on every call, so the cost grows with the total number of
     * recipes. A position past the end throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Recipe {
        val allRecipes: MutableList<Recipe> = mutableListOf()

        sections.map {
            allRecipes.addAll(it.recipes)
        }

        return allRecipes[position]
    }

    companion object {
        private val LIST_ITEM_LAYOUT_ID = R.layout.listitem_recipe_normal
    }
}
