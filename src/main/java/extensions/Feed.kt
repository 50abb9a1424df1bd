package extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment

/** Holds the fragment's enter transition until the view that [view] gives is about to draw. */
fun Fragment.kickOffPostponedEnterTransition(view: () -> View) {
    postponeEnterTransition()
    view().doOnPreDraw { startPostponedEnterTransition() }
}

fun Context.showToast(@StringRes message: Int, duration: Int) {
    Toast.makeText(this, message, duration).show()
}
