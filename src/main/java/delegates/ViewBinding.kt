package delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** A fragment's view binding, bound to its current view on each read (from onViewCreated on). */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> bind(fragment.requireView()) }

/** The same, with [onClear] run on the binding when the fragment's view is destroyed. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onClear: T.() -> Unit): ReadOnlyProperty<Fragment, T> {
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                view?.let { bind(it).onClear() }
            }
        })
    }
    return viewBinding(bind)
}
