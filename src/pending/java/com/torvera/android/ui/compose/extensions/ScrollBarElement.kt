/*
 * Modifier element that builds a scroll bar node from an orientation, a reverse-scrolling flag and
 * a draw callback, and pushes all three into the existing node on update.
 */
package com.torvera.android.ui.compose.extensions

import P0.w0_2
import R0.f_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

private class ScrollBarElement(
    private var orientation: Orientation,
    private var reverseScrolling: Boolean,
    private var onDraw: f_2.(canScroll: Boolean, reverseScrolling: Boolean, scrollBarColor: w0_2, scrollAmount: () -> Float) -> Unit
) : ModifierNodeElement<ScrollBarNode>() {
    override fun create(): ScrollBarNode = ScrollBarNode(orientation, reverseScrolling, onDraw)
    override fun update(node: ScrollBarNode) {
        node.updateOrientation(orientation)
        node.updateReverseScrolling(reverseScrolling)
        node.updateOnDraw(onDraw)
    }

    /**
     * Combines the same two fields that equals compares, so equal elements hash equally.
     */
    override fun hashCode(): Int {
        return orientation.hashCode() * 31 + reverseScrolling.hashCode()
    }

    /**
     * onDraw is left out, so two elements that differ only in their draw callback compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollBarElement) return false
        return orientation == other.orientation && reverseScrolling == other.reverseScrolling
    }
}
