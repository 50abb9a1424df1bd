/*
 * Small view helpers: a dialog message setter that returns the builder for chaining, direct text
 * setting, toolbar padding from a dimension resource, offset scrolling and short toasts.
 */
package uiextensions

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * apply returns the same builder, so calls can keep chaining.
 */
fun MaterialAlertDialogBuilder.setMessageText(message: String): MaterialAlertDialogBuilder = apply { setMessage(message) }

fun TextView.setTextDefault(message: String) {
    text = message
}

/** Pads [toolbar]'s content at both ends by the dimension [size]. */
fun setToolbarPadding(toolbar: Toolbar, @DimenRes size: Int) {
    // The dimension is converted to whole pixels.
    val padding = toolbar.resources.getDimensionPixelSize(size)
    // Relative padding swaps start and end in right-to-left layouts; top and bottom stay
    // unchanged.
    toolbar.updatePaddingRelative(start = padding, end = padding)
}

/** Scrolls to [position], its item [offsetRatio] of the list's height from the top. */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offsetRatio: Float) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, (height * offsetRatio).toInt())
}

/**
 * Overloads for a string resource and for a plain string; both show a short toast.
 */
fun showToast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
