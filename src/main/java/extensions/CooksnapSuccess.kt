package extensions

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The inflater of the view's context. */
val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

fun Context.formatPlural(@PluralsRes id: Int, quantity: Int, vararg args: Any): String = resources.getQuantityString(id, quantity, *args)

/** The colour that the theme gives [attr] (a colour, or a colour resource it points at). */
fun Context.resolveColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The screen's own [toolbar]'s navigation goes up the graph, closing the host at its first screen. */
fun Fragment.setupToolbarHost(toolbar: () -> Toolbar) = toolbar().setNavigationOnClickListener {
    if (!findNavController().navigateUp()) requireActivity().finish()
}
