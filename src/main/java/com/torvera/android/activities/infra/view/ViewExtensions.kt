/*
 * TextView helpers that either show non-empty text or hide the view, plus a read-only screen
 * position for any view.
 */
package com.torvera.android.activities.infra.view

import android.view.View
import android.widget.TextView

fun TextView.setTextOrVisibilityGone(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

fun TextView.setTextOrVisibilityInvisible(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/**
 * Allocates a fresh two-element array on each read, holding x then y.
 */
val View.locationOnScreen: IntArray get() = IntArray(2).apply { getLocationOnScreen(this) }
