/*
 * Small View helpers: one returns the screen position as a new [x, y] array, and the other shows a
 * TextView only when it has text.
 */
@file:JvmName("ViewExtensionsKt")

package com.torvera.android.activities.ui.components.tools

import android.view.View
import android.widget.TextView

// View
fun View.getLocationOnScreen(): IntArray {
    val point = IntArray(2)
    getLocationOnScreen(point)
    return point
}

fun TextView.setTextOrVisibilityGone(str: String?) {
    // A null or empty string hides the view with GONE and leaves its previous text in place.
    if (str.isNullOrEmpty()) {
        this.visibility = TextView.GONE
    } else {
        this.visibility = TextView.VISIBLE
        this.text = str
    }
}
