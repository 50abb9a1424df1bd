package views

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import extensions.applyInsetPadding
import extensions.setupNavigation

/** The fragment's toolbar, which [toolbar] gives, goes back with its navigation icon. */
fun setupToolbar(fragment: Fragment, toolbar: () -> Toolbar) = toolbar().setupNavigation()

/** The view keeps clear of the system bars. */
fun View.applySystemWindowInsets() = applyInsetPadding()
