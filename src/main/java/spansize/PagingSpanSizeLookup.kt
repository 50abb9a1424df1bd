package spansize

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager

/** The columns each row of a paged grid takes ([getItemSpanSize]); rows past the loaded items take the whole width. */
abstract class PagingSpanSizeLookup<T : Any>(private val adapter: PagingDataAdapter<T, *>, private val spanCount: Int) :
    GridLayoutManager.SpanSizeLookup() {
    abstract fun getItemSpanSize(position: Int): Int

    override fun getSpanSize(position: Int): Int = if (position < adapter.itemCount) getItemSpanSize(position) else spanCount
}
