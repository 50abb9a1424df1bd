/*
 * Wraps its children in an inflated layout that has contents, progress and error areas, and shows
 * exactly one of them for the current load state. Children added after construction, whether from
 * XML or from code, are sent into the contents area by the addView override. Callers drive it
 * through updateState, or through updateScreenState, which first converts a ScreenState into
 * State.
 */
package com.torvera.android.activities.ui.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ViewAsyncLoadContentsLayoutBinding

class AsyncLoadContentsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated without attaching, so that init can add its root with explicit
     * match-parent params.
     */
    private val binding = ViewAsyncLoadContentsLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only the inflated root, identified by root_view, is added to this frame itself. Without
        // this check the root would be routed into its own contents view.
        if (child?.id == R.id.root_view) {
            super.addView(child, index, params)
        } else binding.contentsView.addView(child, index, params)
    }

    /**
     * Idle and Loading also collapse the error view's frame. Error first hands the reload action
     * to the error view, which hides its reload button when that action is null.
     */
    fun updateState(state: State) {
        if (state == State.Idle) {
            binding.contentsView.visibility = View.VISIBLE
            binding.progressView.visibility = View.GONE
            binding.errorView.visibility = View.GONE
            binding.errorView.hide()
        } else if (state == State.Loading) {
            binding.contentsView.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
            binding.errorView.hide()
        } else if (state is State.Error) {
            binding.contentsView.visibility = View.GONE
            binding.progressView.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.reloadableListener = state.reloadAction
            binding.errorView.show(state.reason, state.screenName)
        }
    }

    /** A screen's state as this layout shows it; an error's reason is a string resource. */
    fun updateScreenState(state: ScreenState<*>) = updateState(
        when (state) {
            is ScreenState.Idle -> State.Idle
            ScreenState.Loading -> State.Loading
            is ScreenState.Error -> State.Error(context.getString(state.reason), state.screenName, state.reloadAction)
        }
    )

    /**
     * Error carries the reason as already-resolved text, while ScreenState carries it as a
     * resource id.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        class Error(
            val reason: String,
            val screenName: String,
            val reloadAction: (() -> Unit)?
        ) : State()
    }
}
