package extensions

import androidx.appcompat.widget.Toolbar

/** The toolbar's back icon, running [onClick]. */
fun Toolbar.setUpNavigation(onClick: () -> Unit) = setupNavigationIcon { onClick() }
