// Stand-in for BaseRecyclerViewAdapterHelper (not served): a RecyclerView adapter over a mutable list that inflates
// one row layout and binds each item through convert; adapters that implement DraggableModule reorder by drag.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = data ?: mutableListOf()

    lateinit var context: Context
        private set

    val draggableModule: BaseDraggableModule by lazy {
        check(this is DraggableModule) { "the adapter does not implement DraggableModule" }
        BaseDraggableModule(this)
    }

    protected abstract fun convert(holder: VH, item: T)

    /**
     * Abstract here, unlike the library, which builds the holder by reflection from the adapter's
     * holder type argument; each subclass must build its own holder.
     */
    protected abstract fun createBaseViewHolder(view: View): VH

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
        if (this is DraggableModule) draggableModule.attachTo(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    override fun getItemCount(): Int = data.size
}
