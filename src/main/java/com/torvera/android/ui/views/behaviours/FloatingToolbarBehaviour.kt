/*
 * Makes a recycler view follow an app bar layout in a coordinator layout, so the list moves with
 * the bar.
 */
package com.torvera.android.ui.views.behaviours

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class FloatingToolbarBehaviour(
    context: Context, attrs: AttributeSet
) : CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        // Copies the bar's absolute y rather than placing the list below it, so both tops line up;
        // the base class result is returned unchanged.
        child.y = dependency.y
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
