package pagingadapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import listadapter.BindableViewHolder

/** Makes the rows of a paged list; each row binds the item it is given. */
fun interface ViewHolderFactory {
    fun create(parent: ViewGroup): BindableViewHolder<Any>
}

/** A paged list whose rows the [factory] makes and binds. */
class RecentlyViewedRecipesAdapter<T : Any>(
    private val factory: ViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagingDataAdapter<T, BindableViewHolder<Any>>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.create(parent)

    override fun onBindViewHolder(holder: BindableViewHolder<Any>, position: Int) {
        getItem(position)?.let(holder::bind)
    }
}
