package extensions

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar (as [setupToolbar]). */
fun Fragment.setupActionBar(toolbar: () -> Toolbar) = setupToolbar(toolbar)
