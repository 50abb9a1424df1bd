/*
 * Frame layout wrapping a bookmark button whose selected state and label follow a bookmark state.
 * The label resource ids for both states are read from XML attributes once, at construction.
 * Callers pass each new state with a click action to setBookmarkState. The debounced listener sets
 * a pending flag before running the action, and the next state update clears it.
 */
package com.torvera.android.ui.views.bookmark

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torvera.android.entity.bookmark.BookmarkButtonState
import com.torvera.android.entity.bookmark.isBookmarked
import com.torvera.android.entity.resourceText
import databinding.BookmarkPillViewBinding
import extensions.layoutInflater
import extensions.resolveText
import extensions.setDebouncedOnClickListener
import ui.R

class BookmarkPillView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: BookmarkPillViewBinding
    /**
     * Stays 0 when the attribute is absent, from getResourceId's default.
     */
    private var bookmarkedTextId: Int = 0
    private var unbookmarkedTextId: Int = 0

    private var pendingClick: Boolean = false

    init {
        binding = BookmarkPillViewBinding.inflate(layoutInflater(), this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BookmarkPillView, 0, 0)
        bookmarkedTextId = typedArray.getResourceId(R.styleable.BookmarkPillView_bookmarkedText, 0)
        unbookmarkedTextId = typedArray.getResourceId(R.styleable.BookmarkPillView_unbookmarkedText, 0)

        // Only the layout preview gets an initial state here; at run time the button has no label
        // until setBookmarkState is called.
        if (isInEditMode) {
            if (typedArray.getBoolean(R.styleable.BookmarkPillView_isBookmarked, false)) {
                setBookmarkState(BookmarkButtonState.Bookmarked, clickAction = ::onBookmarkedClick)
            } else {
                setBookmarkState(BookmarkButtonState.UnBookmarked, clickAction = ::onUnbookmarkedClick)
            }
        }

        // Recycled after the edit-mode branch, which still reads the isBookmarked attribute.
        typedArray.recycle()
    }

    private fun handleClick(clickAction: () -> Unit) {
        pendingClick = true
        clickAction.invoke()
    }

    private fun onBookmarkedClick() {

    }

    private fun onUnbookmarkedClick() {

    }

    /**
     * Each call installs a new debounced listener bound to the given clickAction.
     */
    fun setBookmarkState(bookmarkButtonState: BookmarkButtonState, clickAction: () -> Unit) {
        binding.bookmarkButton.run {
            isSelected = bookmarkButtonState.isBookmarked
            // isSelected was just set from the state, so the label follows isBookmarked.
            text = if (isSelected) {
                context.resolveText(resourceText(bookmarkedTextId))
            } else {
                context.resolveText(resourceText(unbookmarkedTextId))
            }

            if (pendingClick) {
                pendingClick = false
            }

            setDebouncedOnClickListener {
                handleClick(clickAction)
            }
        }
    }
}
