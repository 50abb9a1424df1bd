/*
 * Icon-font button that shows an add or remove bookmark icon for a recipe and turns taps into add
 * or remove callbacks. setBookmarkState stores the recipe and status and redraws, while UNKNOWN
 * hides the button and ignores taps. The button registers itself as its own click listener, so a
 * listener set through setOnClickListener would bypass the bookmark callbacks.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.tools.BookmarkStatus;
import com.torvera.android.activities.utils.AttributeUtils;
import com.github.hotchpotch.iconicfontengine.widget.IconicFontTextView;

public class BookmarkButton extends IconicFontTextView implements View.OnClickListener {
    private BookmarkClickListener clickListener;
    private Recipe recipe;
    private BookmarkStatus bookmarkStatus = BookmarkStatus.UNKNOWN;

    public BookmarkButton(Context context) {
        super(context);
        initView(context, null);
    }

    public BookmarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BookmarkButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The resource size applies only when the layout did not set textSize, so an XML value
        // wins.
        if (!AttributeUtils.hasAttribute(attrs, "textSize")) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.bookmark_button_text_size));
        }
        // The status is still UNKNOWN here, so the button starts hidden until setBookmarkState is
        // called.
        updateView();
        setOnClickListener(this);
    }

    public void setBookmarkState(Recipe recipe, BookmarkStatus bookmarkStatus) {
        this.recipe = recipe;
        this.bookmarkStatus = bookmarkStatus;
        updateView();
    }

    private void updateView() {
        switch (bookmarkStatus) {
            case UNKNOWN:
                setVisibility(GONE);
                break;
            case BOOKMARKED:
                setVisibility(VISIBLE);
                // The braced text names an icon that the icon-font view renders.
                setText("{myfolder_remove}");
                setTextColor(ContextCompat.getColor(getContext(), R.color.bookmark_button_remove_bookmark_color));
                break;
            case NONE:
                setVisibility(VISIBLE);
                setText("{myfolder_add}");
                setTextColor(ContextCompat.getColor(getContext(), R.color.bookmark_button_add_bookmark_color));
                break;
            default:
                throw new IllegalArgumentException("Unknown bookmark status, status=" + bookmarkStatus);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps do nothing; the recipe passed is the one from the last
        // setBookmarkState call, null before any call.
        if (clickListener != null) {
            switch (bookmarkStatus) {
                case UNKNOWN:
                    break;
                case BOOKMARKED:
                    clickListener.onClickRemoveBookmark(recipe);
                    break;
                case NONE:
                    clickListener.onClickAddBookmark(recipe);
                    break;
                default:
                    throw new IllegalStateException("Unknown bookmark status, status=" + bookmarkStatus);
            }
        }
    }

    public void setOnClickBookmarkButtonListener(BookmarkClickListener listener) {
        this.clickListener = listener;
    }
}
