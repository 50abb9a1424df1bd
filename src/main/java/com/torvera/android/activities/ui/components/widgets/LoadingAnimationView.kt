/*
 * Shows a loading animation picked at random per instance from three raw resources.
 */
package com.torvera.android.activities.ui.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.LoadingAnimationViewBinding
import kotlin.random.Random

class LoadingAnimationView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    private val binding: LoadingAnimationViewBinding = LoadingAnimationViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * nextInt(100) gives 0..99, so remainder 0 occurs for 34 values and 1 and 2 for 33 each.
     */
    private val rawId = when (Random.nextInt(100) % 3) {
        0 -> R.raw.cutting_short
        1 -> R.raw.kneading_short
        else -> R.raw.simmering
    }

    init {
        binding.animationView.setAnimation(rawId)
    }
}
