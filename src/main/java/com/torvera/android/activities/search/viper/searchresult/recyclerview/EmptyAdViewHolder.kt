/*
 * Wraps the given view as a holder with no binding logic.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyAdViewHolder(view: View) : RecyclerView.ViewHolder(view)
