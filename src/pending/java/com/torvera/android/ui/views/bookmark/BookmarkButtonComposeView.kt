/*
 * Embeds a Compose bookmark button in a classic View layout. At construction it reads a fallback
 * tint color resource from XML attributes, and it keeps the button's state in Compose mutable
 * state. When bind replaces that state, Content recomposes with the new state and click action.
 * Until bind is called, the button shows as unbookmarked and clicks do nothing.
 */
package com.torvera.android.ui.views.bookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import resources.R
import bookmarkbutton.BookmarkButton
import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.AbstractComposeView
import com.torvera.android.entity.bookmark.BookmarkButtonState
import bookmarkstate.BookmarkButtonStateHolder
import androidx.compose.ui.res.colorResource

class BookmarkButtonComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Because the holder sits in mutableStateOf, Content tracks its reads of it, and any
     * reassignment triggers recomposition.
     */
    private val bookmarkButtonStateHolder = mutableStateOf(
        BookmarkButtonStateHolder(
            BookmarkButtonState.UnBookmarked,
            clickAction = ::noOpClick
        )
    )
    private var bookmarkButtonState: BookmarkButtonStateHolder by bookmarkButtonStateHolder
    private var iconResId: Int = R.color.bookmark_icon_default

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BookmarkIconView,
            0, 0
        ).apply {
            // If the attribute is absent, the default color resource is kept.
            iconResId = getResourceId(R.styleable.BookmarkIconView_iconResId, iconResId)
            // The TypedArray must be recycled after use.
            recycle()
        }
    }

    @Composable
    override fun Content() {
        // Without an explicit color, fall back to the styled color resource
        val iconColor = bookmarkButtonState.color.takeIf { it != Color.Unspecified } ?: colorResource(iconResId)
        BookmarkButton(
            bookmarkButtonState.bookmarkButtonState,
            clickAction = bookmarkButtonState.clickAction,
            tint = iconColor,
            contentDescription = bookmarkButtonState.contentDescription
        )
    }

    fun bind(bookmarkButtonState: BookmarkButtonState, clickAction:() -> Unit) {
        // Only state and action are passed, so the holder's color and content description fall
        // back to its own defaults.
        this.bookmarkButtonState = BookmarkButtonStateHolder(bookmarkButtonState, clickAction)
    }

    private fun noOpClick() {}
}
