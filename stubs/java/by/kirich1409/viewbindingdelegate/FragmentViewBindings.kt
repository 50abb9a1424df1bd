// Stand-in for the view-binding property delegate library (by.kirich1409:viewbindingpropertydelegate), which no
// registry here serves: only the Fragment.viewBinding() that the code calls. It binds the fragment's current view
// through the binding class's own static bind(View) and binds again once the fragment has a new view.
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<VB : ViewBinding>(private val bind: (View) -> VB) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val view = thisRef.requireView()
        return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

inline fun <reified VB : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, VB> =
    FragmentViewBindingProperty { view -> VB::class.java.getMethod("bind", View::class.java).invoke(null, view) as VB }
