/*
 * Caches the tags RecyclerView of a header view, found once at construction; the class is visible
 * only within its module.
 */
package com.torvera.android.activities.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R

internal class TagsHeaderViewHolder(view: View) {
    val recyclerView: RecyclerView = view.findViewById(R.id.tagsRecyclerView)
}
