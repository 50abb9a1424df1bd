package extensions

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** The string [id] with its placeholders ^1, ^2, … replaced by [args], their styles kept. */
fun Context.getFormattedText(@StringRes id: Int, vararg args: CharSequence): CharSequence = TextUtils.expandTemplate(getText(id), *args)

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar. */
fun Fragment.registerToolbarView(toolbar: () -> View) = applyToolbarInsets(toolbar)

/** [action] runs on a tap, but not again within half a second of the last one that ran. */
fun View.setOnDebouncedClickListener(action: (View) -> Unit) = setThrottledClickListener(action = action)
