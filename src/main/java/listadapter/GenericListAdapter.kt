package listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A row of a [GenericListAdapter]: shows one item. */
abstract class BindableViewHolder<T>(view: android.view.View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}

/** Makes the rows of a [GenericListAdapter]. */
fun interface ViewHolderFactory<T> {
    fun create(parent: ViewGroup): BindableViewHolder<T>
}

/** A list whose rows the [factory] makes and binds. */
class GenericListAdapter<T : Any>(
    private val factory: ViewHolderFactory<T>,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, BindableViewHolder<T>>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.create(parent)

    override fun onBindViewHolder(holder: BindableViewHolder<T>, position: Int) = holder.bind(getItem(position))
}

/** Items are the same when [areItemsTheSame] says so, and unchanged when equal. */
fun <T : Any> createDiffCallback(areItemsTheSame: (T, T) -> Boolean): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame(oldItem, newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
