/*
 * A vertical LinearLayout that inflates its header layout into itself when it is constructed and
 * exposes the bookmark icon from that layout.
 */
package com.torvera.android.recipe.view.header

import Pc.RecipeViewHeaderBinding
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torvera.android.ui.views.bookmark.BookmarkIconView
import gh.layoutInflater

class RecipeViewHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated with this view as its parent, so the children are attached before the
     * init block runs.
     */
    private val binding = RecipeViewHeaderBinding.inflate(layoutInflater(), this)

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun getBookmarkIcon(): BookmarkIconView {
        return binding.bookmarkIconView
    }
}
