/*
 * Holds the tags RecyclerView looked up from a tags header layout, for callers to configure.
 */
package com.torvera.android.activities.fragments.bookmark

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R

internal class TagsHeaderViewHolder(view: View) {

    val recyclerView: RecyclerView = view.findViewById(R.id.tagsRecyclerView)
}
