package com.torvera.android.activities.ui.components.tools

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * Builds Material Snackbars with a short duration, a white message, an orange action and a black
 * background, anchored to the bottom navigation when one is found. Both create overloads go
 * through innerCreate. The returned Snackbar is not shown, so callers set the text in block and
 * call show() themselves.
 */
object SnackbarUtils {
    @JvmStatic
    fun create(context: Context, view: CoordinatorLayout, block: Snackbar.() -> Unit) =
        innerCreate(context, view, block)

    @JvmStatic
    fun create(fragment: Fragment, block: Snackbar.() -> Unit): Snackbar {
        // The activity's coordinator_layout is preferred; the fragment's own root view is the
        // fallback. requireActivity, requireContext and requireView throw if the fragment is
        // detached or has no view.
        val parentView = getParentLayout(fragment)
        val context = fragment.requireContext()
        return innerCreate(context, parentView, block)
    }

    private fun innerCreate(
        context: Context,
        view: View,
        block: Snackbar.() -> Unit,
    ): Snackbar {
        val length = BaseTransientBottomBar.LENGTH_SHORT

        // The message starts empty and block is expected to set it. Snackbar.make walks up from
        // view to find its parent layout.
        val snackbar = Snackbar.make(view, "", length)

        val textColorId = ContextCompat.getColor(context, R.color.white)
        val actionTextColorId = ContextCompat.getColor(context, R.color.orange)
        val backgroundColorId = ContextCompat.getColor(context, R.color.black)
        // The next lines rely on the default Snackbar view, whose first child is a
        // SnackbarContentLayout holding the message and action views.
        val layout = snackbar.view as ViewGroup

        (layout.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(textColorId)
        (layout.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionTextColorId)
        layout.backgroundTintList = ColorStateList.valueOf(backgroundColorId)
        // bottom_navigation is looked up only inside view's subtree. If it isn't found, the anchor
        // is null and the Snackbar keeps its default bottom position.
        val bottomNavigation = getAnchorView(view)
        snackbar.setAnchorView(bottomNavigation)

        // block runs after the styling, so a caller can override colors, duration or anchor.
        block(snackbar)
        return snackbar
    }

    private fun getAnchorView(view: View) = view.findViewById<View>(R.id.bottom_navigation)

    private fun getParentLayout(fragment: Fragment) =
        fragment.requireActivity().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            ?: fragment.requireView()
}
