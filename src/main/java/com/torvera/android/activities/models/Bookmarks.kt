/*
 * Pairs bookmark stats with the tag list and builds the menu lists, putting a made-up "all" tag
 * first and, for the side menu, an "untagged" tag. Whether there are bookmarks is judged only from
 * totalCount, not from the tag list.
 */
package com.torvera.android.activities.models

import android.content.Context
import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.legacy.R

data class Bookmarks(val bookmarkedRecipesStats: BookmarkStats, val bookmarkTagList: List<BookmarkTag>) {

    private fun createBookmarkTagNamedAll(context: Context): BookmarkTag {
        // When totalCount is 0, the "all" entry carries EMPTY_ID, so isNamedAll() is false on it
        // and isEmptyBookmarkTag() is true.
        return if (isEmpty()) {
            BookmarkTag.newEmptyBookmark(context.getString(R.string.bookmark_tag_named_all))
        } else {
            BookmarkTag(
                BookmarkTag.TAG_NAMED_ALL,
                context.getString(R.string.bookmark_tag_named_all),
                bookmarkedRecipesStats.totalCount,
                thumbnailImageUrl = bookmarkedRecipesStats.latestMedia)
        }
    }

    fun createBookmarkUnTagged(context: Context): BookmarkTag {
        // This throws when totalCount is 0. getBookmarkTagListForSideMenu checks isEmpty before
        // calling it.
        if (isEmpty()) {
            throw TorveraRuntimeException("bookmarks is unexpected empty")
        }
        return BookmarkTag(
            BookmarkTag.TAG_NAMED_UNTAGGED,
            context.getString(R.string.bookmark_tag_named_untagged),
            bookmarkedRecipesStats.untaggedCount,
            thumbnailImageUrl = bookmarkedRecipesStats.latestUntaggedMedia)
    }

    fun getBookmarkTagListForSideMenu(context: Context): List<BookmarkTag> {
        val newList = mutableListOf<BookmarkTag>()

        val tagAll = createBookmarkTagNamedAll(context)
        newList.add(tagAll)

        // The untagged entry needs both tags and bookmarks. With totalCount 5 and two tags, the
        // list is "all", "untagged", then the two tags.
        if (!bookmarkTagList.isEmpty() && !isEmpty()) {
            newList.add(createBookmarkUnTagged(context))
        }

        newList.addAll(bookmarkTagList)
        return newList
    }

    fun getBookmarkTagListIncludeAllBookmarkedRecipe(context: Context): List<BookmarkTag> {
        val newList = mutableListOf<BookmarkTag>()

        val tagAll: BookmarkTag = createBookmarkTagNamedAll(context)
        newList.add(tagAll)

        newList.addAll(bookmarkTagList)

        return newList
    }

    fun isEmpty() = bookmarkedRecipesStats.totalCount == 0

    companion object {
        fun createEmptyBookmarkTagNamedAll(context: Context): BookmarkTag {
            // Unlike createBookmarkTagNamedAll on an empty instance, this keeps TAG_NAMED_ALL and
            // sets the count to 0.
            return BookmarkTag(BookmarkTag.TAG_NAMED_ALL, context.getString(R.string.bookmark_tag_named_all), 0)
        }
    }
}
