/*
 * Holds the recipe image view looked up from a repertoire header layout.
 */
package com.torvera.android.activities.fragments.bookmark

import android.view.View
import android.widget.ImageView
import com.torvera.android.activities.legacy.R

internal class RepertoireHeaderViewHolder(view: View) {

    val recipeImage: ImageView = view.findViewById(R.id.recipeImage)
}
