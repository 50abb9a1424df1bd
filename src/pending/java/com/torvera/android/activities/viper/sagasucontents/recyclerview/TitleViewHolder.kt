/*
 * Title row whose title and caption text share one color, given as a resource id that defaults to
 * R.color.black and is applied once at construction; the item property is not read here.
 */
package com.torvera.android.activities.viper.sagasucontents.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract
import n1.i.b.a

class TitleViewHolder(view: View, color: Int = R.color.black) : RecyclerView.ViewHolder(view) {
    var item: SagasuContentsContract.SagasuContents.Title? = null

    init {
        itemView.findViewById<TextView>(R.id.title).setTextColor(a.getColor(itemView.context, color))
        itemView.findViewById<TextView>(R.id.caption).setTextColor(a.getColor(itemView.context, color))
    }
}
