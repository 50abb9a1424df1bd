// Stand-in for BaseRecyclerViewAdapterHelper (not served): the row holder of BaseQuickAdapter.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
