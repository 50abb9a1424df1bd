/*
 * Shows a looping frame animation as a progress indicator over a background taken from
 * android:background, or white when none is given. The animation is picked once per view at
 * construction from the parity of the current time in milliseconds, so separate instances may show
 * different animations.
 */
package com.torvera.android.activities.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.databinding.ProgressFlyingPanBinding

class FlyingPanProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private val binding = ProgressFlyingPanBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding.flyingPan) {
            setBackgroundResource(
                if (System.currentTimeMillis() % 2 == 0L) {
                    R.drawable.animation_list_gyunyu_cheese
                } else {
                    R.drawable.animation_list_egg_yaki
                }
            )
            (binding.flyingPan.background as AnimationDrawable).start()
        }

        context.obtainStyledAttributes(attr, R.styleable.FlyingPanProgressView).apply {
            background = getDrawable(R.styleable.FlyingPanProgressView_android_background)
                ?: ColorDrawable(context.getColor(R.color.white)) // as default
            recycle()
        }
    }
}
