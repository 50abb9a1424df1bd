package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each item of a list laid out along [orientation]: [side] across it, [before] and [after] along it. */
class ItemSpacingDecoration(
    private val side: Int,
    private val before: Int,
    private val after: Int,
    @RecyclerView.Orientation private val orientation: Int
) : RecyclerView.ItemDecoration() {
    /** Rows of a vertical list, 8dp apart. */
    constructor(context: Context) : this(0, 0, (8 * context.resources.displayMetrics.density).toInt(), RecyclerView.VERTICAL)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) outRect.set(side, before, side, after) else outRect.set(before, side, after, side)
    }
}
