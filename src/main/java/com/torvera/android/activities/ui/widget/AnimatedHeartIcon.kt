package com.torvera.android.activities.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torvera.android.activities.ui.databinding.ViewAnimatedHeartIconBinding

/**
 * A heart that a tap switches between active and inactive: the active heart pops in, and the listener hears the
 * new state. setActive shows a state without telling the listener.
 */
class AnimatedHeartIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAnimatedHeartIconBinding.inflate(LayoutInflater.from(context), this)
    private var active = false
    private var onStateChangeListener: ((Boolean) -> Unit)? = null

    init {
        setActive(false)
        setOnClickListener {
            setActive(!active)
            if (active) {
                binding.heartActive.scaleX = 0.5f
                binding.heartActive.scaleY = 0.5f
                binding.heartActive.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            }
            onStateChangeListener?.invoke(active)
        }
    }

    fun setActive(isActive: Boolean) {
        active = isActive
        binding.heartActive.isVisible = isActive
        binding.heartDeactive.isVisible = !isActive
    }

    fun setOnStateChangeListener(listener: (Boolean) -> Unit) {
        onStateChangeListener = listener
    }
}
