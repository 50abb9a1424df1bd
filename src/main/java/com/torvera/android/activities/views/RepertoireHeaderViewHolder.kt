/*
 * Caches the recipeImage ImageView of a repertoire header, looked up once at construction.
 */
package com.torvera.android.activities.views

import android.view.View
import android.widget.ImageView
import com.torvera.android.activities.legacy.R

class RepertoireHeaderViewHolder(view: View) {
    val recipeImage: ImageView = view.findViewById(R.id.recipeImage)
}
