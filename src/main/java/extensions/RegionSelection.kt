package extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** The fragment's toolbar, which [toolbar] gives, keeps clear of the status bar. */
fun Fragment.bindToolbarView(toolbar: () -> View) = applyToolbarInsets(toolbar)

/** The message that tells the user of [error]. */
fun Fragment.formatErrorMessage(error: Throwable): String = errorMessage(error)

/** The toolbar's navigation icon runs [onClick]. */
fun Toolbar.setNavigationClickListener(onClick: () -> Unit) = setNavigationOnClickListener { onClick() }

/** The toolbar's navigation icon is the back arrow and runs [onClick]. */
fun Toolbar.setupNavigationUp(onClick: () -> Unit) = setupNavigation(androidx.appcompat.R.drawable.abc_ic_ab_back_material, onClick)
