package ui

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.torvera.android.activities.R

/** Makes the fragment's toolbar the action bar of its activity. */
fun setupAppBar(fragment: Fragment, toolbar: () -> Toolbar) {
    (fragment.requireActivity() as AppCompatActivity).setSupportActionBar(toolbar())
}

/** The fragment's toolbar, which [toolbar] gives, goes back with its back icon. */
fun Fragment.setToolbar(toolbar: () -> Toolbar) = toolbar().setNavigation { requireActivity().onBackPressedDispatcher.onBackPressed() }

/** Shows the back icon on the toolbar, which runs [onNavigate] when tapped. */
fun Toolbar.setNavigation(onNavigate: () -> Unit) {
    setNavigationIcon(R.drawable.ic_arrow_back)
    setNavigationOnClickListener { onNavigate() }
}
