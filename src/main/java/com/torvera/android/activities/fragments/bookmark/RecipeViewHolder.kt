/*
 * Holds a selectable recipe list item's binding without extending any view holder base class.
 */
package com.torvera.android.activities.fragments.bookmark

import com.torvera.android.activities.legacy.databinding.ListitemRecipeSelectableBinding

internal class RecipeViewHolder(
    val binding: ListitemRecipeSelectableBinding
)
