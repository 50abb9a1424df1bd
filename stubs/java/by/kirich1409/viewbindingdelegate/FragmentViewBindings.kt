// Stand-in for the ViewBindingPropertyDelegate library (by.kirich1409), which no registry here serves: the one
// member that the app calls, a fragment's view binding bound to its current view by the binding class's bind(View).
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's view, made on first use and made again once the fragment has a new view. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    var bound: Pair<View, T>? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        bound?.takeIf { it.first === view }?.second
            ?: (bind.invoke(null, view) as T).also { bound = view to it }
    }
}
