/*
 * Builds styled snackbars: white message, orange action, black background, anchored above a clip
 * tray view when one exists. While a snackbar is shown it hides the recipe post button and its
 * popup, and restores each when the snackbar is dismissed, but only if that view's visibility tag
 * is 0. The caller's block runs last, so it sets text, action and duration and can override any
 * default.
 */
package com.torvera.android.activities.ui.tools

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torvera.android.activities.ui.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

object SnackbarUtils {
    @JvmStatic
    fun create(fragment: Fragment, block: Snackbar.() -> Unit): Snackbar {
        // Prefers the activity's coordinator layout; without one it falls back to the fragment's
        // root view, which requireView demands already exist.
        val parentLayout = fragment.getParentLayout()
        return innerCreate(fragment.requireContext(), parentLayout, block)
    }

    @JvmStatic
    fun create(context: Context, view: CoordinatorLayout, block: Snackbar.() -> Unit): Snackbar =
        innerCreate(context, view, block)

    private fun innerCreate(context: Context, view: View, block: Snackbar.() -> Unit): Snackbar =

        Snackbar.make(view, "", Snackbar.LENGTH_SHORT).apply {
        val textColor = ContextCompat.getColor(context, R.color.white)
        ((this.getView() as ViewGroup).getChildAt(0) as SnackbarContentLayout)
            .messageView
            .setTextColor(textColor)

        val actionColor = ContextCompat.getColor(context, R.color.orange)
        ((this.getView() as ViewGroup).getChildAt(0) as SnackbarContentLayout)
            .actionView
            .setTextColor(actionColor)

        val backgroundColor = ContextCompat.getColor(context, R.color.black)
        this.getView().backgroundTintList = ColorStateList.valueOf(backgroundColor)

        // Searched below the parent view; when no clip tray exists this is null and the snackbar
        // stays unanchored.
        val anchor = view.getAnchorView()

        setAnchorView(anchor)

        addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar?) {
                super.onShown(sb)
                val recipePostView = getRecipePostFab()
                recipePostView?.visibility = View.GONE

                val recipePostPopupView = getRecipePostFabPopup()
                recipePostPopupView?.visibility = View.GONE
            }

            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                super.onDismissed(snackbar, event)
                val viewTag = R.id.recipePostFabVisibilityTag

                val recipePostView = getRecipePostFab()
                // The tag is compared with the boxed Int 0; an absent tag or any other value keeps
                // the button hidden after dismissal.
                val isRecipePostViewHasTag = recipePostView?.getTag(viewTag) == 0

                if (isRecipePostViewHasTag) recipePostView?.visibility = View.VISIBLE

                val recipePostPopupView = getRecipePostFabPopup()
                val isRecipePostPopupViewHasTag = recipePostPopupView?.getTag(R.id.recipePostFabPopupVisibilityTag) == 0

                if (isRecipePostPopupViewHasTag) recipePostPopupView?.visibility = View.VISIBLE
            }

            private fun getRecipePostFab(): View? = view.findViewById(R.id.recipePostFab)

            private fun getRecipePostFabPopup(): View? = view.findViewById(R.id.recipePostFabPopup)
        })

        block()
    }

    /**
     * Looks only among this view's descendants, not in the whole activity.
     */
    private fun View.getAnchorView(): View? = findViewById(R.id.clipTrayFragment)

    private fun Fragment.getParentLayout(): View = requireActivity().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        ?: requireView()
}
