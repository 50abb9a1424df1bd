package extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/** The view keeps clear of the system bars when the window draws behind them. */
fun View.applyEdgeToEdge() = applyInsetPadding()

/** The fragment's toolbar: clear of the status bar, its navigation going back. */
fun Fragment.setupToolbarOwner(toolbar: () -> Toolbar) {
    setupToolbar(toolbar)
    toolbar().setupNavigation()
}

/** The text in the colour [color]. */
fun TextView.setTextAppearanceCompat(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** The view's background tinted [color]. */
fun View.setTintCompat(@ColorRes color: Int) = ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
