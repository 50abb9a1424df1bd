package threadadapter

import androidx.recyclerview.widget.RecyclerView

/** Runs the work given to [postScroll] once, when the list next comes to rest after a scroll. */
class CommentThreadScrollListener : RecyclerView.OnScrollListener() {
    private var pending: (() -> Unit)? = null

    fun postScroll(action: () -> Unit) {
        pending = action
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            pending?.invoke()
            pending = null
        }
    }
}
