package com.torvera.android.activities.ui.tools

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound on first use for each view that the fragment creates.
 */
class FragmentViewBindingProperty<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = thisRef.requireView()
        if (current !== view) {
            view = current
            binding = bind(current)
        }
        return binding!!
    }
}

@Suppress("UNUSED_PARAMETER")
fun <T : ViewBinding> fragmentViewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(bind)

/** Runs [block] with the binding of the fragment's view, if it has one. */
inline fun <T : ViewBinding> Fragment.withBinding(bind: (View) -> T, block: (T) -> Unit) {
    view?.let { block(bind(it)) }
}
