package com.torvera.android.ui.views.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A linear layout whose items do not animate in predictively, so a list replaced as it is typed lays out at once. */
class StableLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
