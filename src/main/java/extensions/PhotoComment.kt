package extensions

import android.content.Context
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** How many characters a reader counts in the text (a surrogate pair or emoji is one). */
fun String.characterCount(): Int = codePointCount(0, length)

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/** Whether the screen is a tablet's (600dp wide or more at its narrowest). */
val Context.isTablet: Boolean get() = resources.configuration.smallestScreenWidthDp >= 600

/** Has the window resize for the keyboard ([resize]), or leave it as its theme says. */
fun Fragment.setAdjustResize(resize: Boolean) {
    requireActivity().window.setSoftInputMode(
        if (resize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
    )
}

/** A back arrow in [iconColor] that runs [onClick]. */
fun Toolbar.setNavigationIcon(@ColorRes iconColor: Int, onClick: () -> Unit) {
    navigationIcon = DrawerArrowDrawable(context).apply {
        progress = 1f
        color = context.getColorCompat(iconColor)
    }
    setNavigationOnClickListener { onClick() }
}
