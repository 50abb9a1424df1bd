package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import delegates.viewBinding as bindingOf
import kotlin.properties.ReadOnlyProperty

/** A fragment's view binding, with [onViewDestroyed] run on it when the view goes (hands on to `delegates.viewBinding`). */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onViewDestroyed: T.() -> Unit = {}
): ReadOnlyProperty<Fragment, T> = bindingOf(viewBindingFactory, onViewDestroyed)

/** A fragment's view binding (the same as [viewBinding]). */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> = viewBinding(viewBindingFactory)
