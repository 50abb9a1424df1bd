package extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

/** The view keeps clear of the system bars. */
fun View.applyInsetsPadding() = applyInsetPadding()

/** Scrolls smoothly to [position], [millisPerPixel] a pixel at the screen's density. */
fun RecyclerView.smoothScrollToPositionWithSpeed(position: Int, millisPerPixel: Float) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = millisPerPixel * DisplayMetrics.DENSITY_DEFAULT / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

/** The string [id] of [context] with its placeholders replaced by [args], styles kept. */
fun formatText(context: Context, @StringRes id: Int, vararg args: CharSequence): CharSequence = context.formatText(id, *args)

fun showSnackbarMessage(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
