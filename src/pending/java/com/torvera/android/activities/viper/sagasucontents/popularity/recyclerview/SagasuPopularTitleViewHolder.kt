/*
 * Holds a title row's binding so RecyclerView can reuse the row; SectionDividerItemDecoration
 * checks for this holder type when it decides where to add top spacing.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.databinding.ListItemHomeTitleBinding

class SagasuPopularTitleViewHolder(val binding: ListItemHomeTitleBinding) : RecyclerView.ViewHolder(binding.root)
