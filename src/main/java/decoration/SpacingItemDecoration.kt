package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each item of a list: [horizontal] at its sides, [top] above and [bottom] below. */
class SpacingItemDecoration(private val horizontal: Int, private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {
    /** The same space for a list of [spanCount] column(s), given top first. */
    constructor(top: Int, horizontal: Int, bottom: Int, @Suppress("UNUSED_PARAMETER") spanCount: Int) : this(horizontal, top, bottom)

    /** The same space, the dimension [spacing], on every side. */
    constructor(context: Context, @androidx.annotation.DimenRes spacing: Int) :
        this(context.resources.getDimensionPixelSize(spacing), context.resources.getDimensionPixelSize(spacing), context.resources.getDimensionPixelSize(spacing))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, top, horizontal, bottom)
    }
}
