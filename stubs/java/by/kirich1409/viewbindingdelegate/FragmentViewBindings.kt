// Stand-in for the ViewBindingPropertyDelegate library (by.kirich1409), which no registry here serves: the members
// that the app calls, a fragment's view binding bound to its current view by the binding class's bind(View) or a given factory.
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's view, made on first use and made again once the fragment has a new view. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBinding { view -> bind.invoke(null, view) as T }
}

/** The same, made by the given factory from the fragment's view. */
fun <T : ViewBinding> Fragment.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var bound: Pair<View, T>? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        bound?.takeIf { it.first === view }?.second
            ?: vbFactory(view).also { bound = view to it }
    }
}
