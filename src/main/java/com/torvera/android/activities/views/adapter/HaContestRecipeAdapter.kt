/*
 * Fills list rows for contest recipes. Each row shows the recipe title, a description built from
 * the contest title, a formatted creation date and a square photo loaded asynchronously with Coil.
 * getView reuses a recycled row when one is given and otherwise inflates the layout. It looks up
 * every child view with findViewById on each bind.
 */
package com.torvera.android.activities.views.adapter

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
import com.torvera.android.activities.models.HaContestRecipe
import com.torvera.android.activities.models.LegacyRecipeDetail
import com.torvera.android.activities.tools.DateFormatCentral
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override

class HaContestRecipeAdapter(context: Context) : ArrayAdapter<HaContestRecipe>(context, LIST_ITEM_LAYOUT_ID) {

    private fun getRecipeDate(v: View): TextView {
        return v.findViewById(R.id.recipe_date)
    }

    private fun getRecipeDescription(v: View): TextView {
        return v.findViewById(R.id.recipe_description)
    }

    private fun getRecipeImage(v: View): ImageView {
        return v.findViewById(R.id.recipe_image)
    }

    private fun getRecipeTitle(v: View): TextView {
        return v.findViewById(R.id.recipe_title)
    }

    /**
     * Uses the recipe detail's square photo URL. The request is only enqueued, so the image
     * arrives after getView has returned.
     */
    private fun loadImage(v: View, recipe: LegacyRecipeDetail) {
        val recipeImage = getRecipeImage(v)
        Coil.imageLoader(recipeImage.context)
            .enqueue(
                ImageRequest.Builder(recipeImage.context)
                    .data(recipe.photoSquareUrl)
                    .target(recipeImage)
                    .apply {
                        defaultOptions()
                        override(getRecipeImage(v))
                    }
                    .build()
            )
    }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        val view: View = v ?: LayoutInflater.from(context).inflate(LIST_ITEM_LAYOUT_ID, parent, false)

        // requireNotNull turns a null item into an IllegalArgumentException here, rather than a
        // later null dereference.
        val recipeContest = requireNotNull(getItem(position))

        getRecipeTitle(view).text = recipeContest.recipe.recipeTitle
        // The contest title is inserted into a string resource with a format argument, so the
        // surrounding wording comes from resources.
        getRecipeDescription(view).text = view.context.getString(
            R.string.kitchen_activity_ha_contest_recipe_description,
            recipeContest.contest.title
        )
        getRecipeDate(view).text = view.context.getString(
            R.string.kitchen_activity_ha_contest_recipe_date,
            DateFormatCentral.freeze("y年M月d日").format(recipeContest.created)
        )
        loadImage(view, recipeContest.recipe)

        return view
    }

    companion object {
        private val LIST_ITEM_LAYOUT_ID = R.layout.listitem_ha_contest_recipe
    }
}
