/*
 * Wraps caller content in a layout that switches among three panes: the contents container, a
 * progress view and an ErrorView. Child views added in XML or code are rerouted into the contents
 * container, so callers lay out their content as ordinary children. Either updateScreenState, for
 * a ScreenState, or updateState, for the nested State type, picks the pane; both map Idle, Loading
 * and Error the same way.
 */
package com.torvera.android.activities.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ViewAsyncLoadContentsLayoutBinding

class AsyncLoadContentsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAsyncLoadContentsLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        // This call goes through the overridden addView below, and lands on this layout itself
        // only because the inflated root carries the root_view id.
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    // Only the layout's own root is attached directly; other children go into the contents container
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child != null && child.id == R.id.root_view) {
            super.addView(child, index, params)
        } else {
            // Index and params pass through unchanged, so they are interpreted relative to the
            // contents container.
            binding.contentsView.addView(child, index, params)
        }
    }

    fun <T> updateScreenState(screenState: ScreenState<T>) {
        when (screenState) {
            is ScreenState.Idle -> {
                binding.contentsView.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                // Both the ErrorView and its inner frame are hidden; the frame stays hidden until
                // a later show call.
                binding.errorView.hide()
            }
            ScreenState.Loading -> {
                binding.contentsView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.errorView.hide()
            }
            is ScreenState.Error -> {
                binding.contentsView.visibility = View.GONE
                binding.progressView.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                // The listener is set before show so the reload button's visibility already
                // matches the error's action when the panel appears; a null action hides the
                // button.
                binding.errorView.setReloadableListener(screenState.reloadAction)
                binding.errorView.show(screenState.reason, screenState.screenName)
            }
        }
    }

    fun updateState(state: State) {
        when (state) {
            State.Idle -> {
                binding.contentsView.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.errorView.hide()
            }
            State.Loading -> {
                binding.contentsView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.errorView.hide()
            }
            is State.Error -> {
                binding.contentsView.visibility = View.GONE
                binding.progressView.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.setReloadableListener(state.reloadAction)
                binding.errorView.show(state.reason, state.screenName)
            }
        }
    }

    /**
     * Mirrors the ScreenState cases so the layout can be driven without a ScreenState value; Idle
     * and Loading carry no data.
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
