package extensions

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Scrolls smoothly to [position], its item [offsetRatio] of the list's height from the top. */
fun RecyclerView.scrollToPositionSmoothly(position: Int, offsetRatio: Float) {
    layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            boxStart + ((boxEnd - boxStart) * offsetRatio).toInt() - viewStart
    }.apply { targetPosition = position })
}
