/*
 * Holds the views of one recipe row, looked up once from root in init so callers read them as
 * fields rather than searching the view tree each time. Every id comes from the legacy R class, so
 * the layout behind root must contain each one.
 */
package com.torvera.android.activities.views

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.torvera.android.activities.legacy.R

/**
 * root stays public next to the child views found inside it.
 */
class RecipeViewHolder(val root: View) {
    val checkBox: CheckBox
    val thumbImage: ImageView
    val titleText: TextView
    val readText: TextView
    val userText: TextView
    val tier2StatusOn: TextView
    val tier2StatusOff: TextView
    val tier2StatusContainer: ViewGroup

    init {
        checkBox = root.findViewById(R.id.promotion_policy_checkbox)
        thumbImage = root.findViewById(R.id.thumb_image)
        val rankingImage: ImageView = root.findViewById(R.id.ranking_image)
        titleText = root.findViewById(R.id.title_text)
        readText = root.findViewById(R.id.read_text)
        userText = root.findViewById(R.id.user_text)
        tier2StatusOn = root.findViewById(R.id.tier2StatusOn)
        tier2StatusOff = root.findViewById(R.id.tier2StatusOff)
        tier2StatusContainer = root.findViewById(R.id.tier2StatusContainer)
    }
}
