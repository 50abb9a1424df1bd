/*
 * Keeps a floating action button clear of a snackbar in a coordinator layout. The button depends
 * on any snackbar layout, is shifted up by the snackbar's height plus its current translation
 * whenever the snackbar moves, and goes back to zero offset when the snackbar is removed.
 */
package com.torvera.android.ui.views.behaviours

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class FloatingActionButtonBehaviour(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<FloatingActionButton>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            val oldTranslationY = child.translationY
            // Example: a 48px snackbar at translationY 0 puts the button at -48; as the snackbar
            // slides out to translationY 48, the button returns to 0.
            val newTranslationY = dependency.translationY - dependency.height
            child.translationY = newTranslationY
            // Reports a change only when the offset actually moved.
            return oldTranslationY != newTranslationY
        }
        return false
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View) {
        child.translationY = 0.0f
    }
}
