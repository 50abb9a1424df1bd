/*
 * Builds bookmark-screen analytics events and hands each one to send from the puree package. Each
 * public method creates a BookmarkLog whose first argument is a LogType value and sets counts,
 * durations, the layout and the source on it. It then passes the object through setBookmarkTag,
 * setBookmarkCategory and setSearchKeyword. These helpers change the object in place and return
 * it, which is why the calls can nest. They write separate fields, so the nesting order does not
 * change the result. Nullable enum arguments are reduced with ?.value, so the field stays null
 * when the caller passes none.
 */
package com.torvera.android.activities.puree.logs

import com.torvera.android.activities.infra.toolbox.Measurer
import com.torvera.android.activities.models.BookmarkCategory
import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.puree.send
import timber.log.Timber

object BookmarkLogger {

    /**
     * Records leaving a category's recipe list, with that visit's keep, remove, move and bulk-add
     * counts and the time spent. A null category is written as id -1 and the title string "null"
     * by setBookmarkCategory.
     */
    @JvmStatic
    fun sendLeaveRecipesInCategoryLog(bookmarkCategory: BookmarkCategory?, keepCount: Int, removeCount: Int, moveCount: Int, bulkAddCount: Int, layoutType: LayoutType?, duration: Long) {
        send(
                setBookmarkCategory(
                        BookmarkLog(
                                LogType.LEAVE_RECIPES_IN_CATEGORY.value,
                                bulkAddCount = bulkAddCount,
                                moveCount = moveCount,
                                removeCount = removeCount,
                                keepCount = keepCount,
                                layoutType = layoutType?.value,
                                durationTime = duration
                        ),
                        bookmarkCategory
                )
        )
    }

    /**
     * Attaches only the category and the keyword. No tag helper runs, so the container fields are
     * left as BookmarkLog was constructed.
     */
    @JvmStatic
    fun sendGoGlobalSearchInCategoryLog(category: BookmarkCategory?, keyword: String?) {
        send(
                setSearchKeyword(
                        setBookmarkCategory(
                                BookmarkLog(LogType.GO_GLOBAL_SEARCH_IN_CATEGORY.value), category
                        ),
                        keyword
                )
        )
    }

    /**
     * A search page view that attaches the tag, the category and the keyword together, plus the
     * source screen taken from from.
     */
    @JvmStatic
    fun sendSearchPVLog(bookmarkTag: BookmarkTag?, bookmarkCategory: BookmarkCategory?, keyword: String?, from: From?) {
        send(
                setSearchKeyword(
                        setBookmarkCategory(
                                setBookmarkTag(
                                        BookmarkLog(LogType.SEARCH_PV.value, from = from?.value), bookmarkTag
                                ), bookmarkCategory
                        ), keyword
                )
        )
    }

    /**
     * Like the category variant, but attaches a tag instead of a category. A null tag becomes the
     * "null" name and type and a count of -1.
     */
    @JvmStatic
    fun sendLeaveRecipesInRecipeTabLog(bookmarkTag: BookmarkTag?, keepCount: Int, removeCount: Int, moveCount: Int, bulkAddCount: Int, layoutType: LayoutType?, duration: Long) {
        send(
                setBookmarkTag(
                        BookmarkLog(
                                LogType.LEAVE_RECIPES_IN_RECIPE_TAB.value,
                                bulkAddCount = bulkAddCount,
                                moveCount = moveCount,
                                removeCount = removeCount,
                                keepCount = keepCount,
                                layoutType = layoutType?.value,
                                durationTime = duration
                        ),
                        bookmarkTag
                )
        )
    }

    /**
     * Sends how long a screen was watched, using the time measured by the ticket and the caller's
     * class as the tab.
     */
    @JvmStatic
    fun sendWatchTime(bookmarkTag: BookmarkTag?, category: BookmarkCategory?, keyword: String?, klass: Class<*>, ticket: Measurer.Ticket) {
        // Everything is caught, including failures from closing the ticket. The Throwable is
        // logged through Timber and not passed to the caller.
        try {
            // close runs before elapsedTime is read. Swapping these two steps would read the
            // duration before the ticket is closed.
            ticket.close()
            // tab takes the class's simple name, for example a class named BookmarkActivity gives
            // BookmarkActivity.
            val log = BookmarkLog(LogType.WATCH_TIME.value, durationTime = ticket.elapsedTime, tab = klass.simpleName)
            // Unlike the other senders, a null tag or category is skipped here instead of being
            // written as the "null"/-1 placeholders. Those fields keep their constructed values.
            if (bookmarkTag != null) setBookmarkTag(log, bookmarkTag)
            if (category != null) setBookmarkCategory(log, category)
            // A null or empty keyword is skipped too, so isSearching and keyword are not set at
            // all for it.
            if (!keyword.isNullOrEmpty()) setSearchKeyword(log, keyword)
            send(log)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Leaving search results attaches both tag and category but no keyword, even though the log
     * comes from search.
     */
    @JvmStatic
    fun sendLeaveRecipesInSearchLog(bookmarkTag: BookmarkTag?, bookmarkCategory: BookmarkCategory?, keepCount: Int, removeCount: Int, moveCount: Int, bulkAddCount: Int, layoutType: LayoutType?, duration: Long) {
        send(
                setBookmarkCategory(
                        setBookmarkTag(
                                BookmarkLog(
                                        LogType.LEAVE_RECIPES_IN_SEARCH.value,
                                        bulkAddCount = bulkAddCount,
                                        moveCount = moveCount,
                                        removeCount = removeCount,
                                        keepCount = keepCount,
                                        layoutType = layoutType?.value,
                                        durationTime = duration
                                ), bookmarkTag
                        ), bookmarkCategory
                )
        )
    }

    /**
     * Leaving the recipe list attaches the tag and the keyword. isSearching becomes true only for
     * a non-empty keyword.
     */
    @JvmStatic
    fun sendLeaveRecipesLog(bookmarkTag: BookmarkTag?, keyword: String?, keepCount: Int, removeCount: Int, moveCount: Int, bulkAddCount: Int, layoutType: LayoutType?, duration: Long) {
        send(
                setSearchKeyword(
                        setBookmarkTag(
                                BookmarkLog(
                                        LogType.LEAVE_RECIPES.value,
                                        bulkAddCount = bulkAddCount,
                                        moveCount = moveCount,
                                        removeCount = removeCount,
                                        keepCount = keepCount,
                                        layoutType = layoutType?.value,
                                        durationTime = duration
                                ), bookmarkTag
                        ), keyword
                )
        )
    }

    /**
     * This method and the three after it each send only an event type and a duration, with no
     * container, category or keyword fields.
     */
    @JvmStatic
    fun sendLeaveRootCategoriesLog(duration: Long) {
        send(BookmarkLog(LogType.LEAVE_ROOT_CATEGORIES.value, durationTime = duration))
    }

    @JvmStatic
    fun sendLeaveRecipeTab(duration: Long) {
        send(BookmarkLog(LogType.LEAVE_RECIPE_TAB.value, durationTime = duration))
    }

    @JvmStatic
    fun sendLeaveCategoryTab(duration: Long) {
        send(BookmarkLog(LogType.LEAVE_CATEGORY_TAB.value, durationTime = duration))
    }

    @JvmStatic
    fun sendLeaveBookmarkTagTab(duration: Long) {
        send(BookmarkLog(LogType.LEAVE_BOOKMARK_TAG_TAB.value, durationTime = duration))
    }

    /**
     * Maps a raw tag id to a placeholder BookmarkTag and forwards it to the BookmarkTag overload.
     * For example, 7 keeps id 7 and takes the fallback name, and -99 keeps id -99. -1 is rewritten
     * to id -100 with the same name as the -100 case, so both are logged the same way.
     */
    @JvmStatic
    fun sendPVLog(tag: Int, from: From?) {
        // -100: all recipes, -99: unsorted recipes, -1 is logged as all recipes, anything else as a subfolder
        sendPVLog(
                when (tag) {
                    -100 -> BookmarkTag(tag, "\u3059\u3079\u3066\u306e\u30ec\u30b7\u30d4", -1)
                    -99 -> BookmarkTag(tag, "\u672a\u6574\u7406\u306e\u30ec\u30b7\u30d4", -1)
                    -1 -> BookmarkTag(-100, "\u3059\u3079\u3066\u306e\u30ec\u30b7\u30d4", -1)
                    else -> BookmarkTag(tag, "\u30b5\u30d6\u30d5\u30a9\u30eb\u30c0", -1)
                },
                from
        )
    }

    /**
     * A page view with the tag and the source. The Int overload above ends here.
     */
    @JvmStatic
    fun sendPVLog(bookmarkTag: BookmarkTag?, from: From?) {
        send(
                setBookmarkTag(
                        BookmarkLog(LogType.PV.value, from = from?.value),
                        bookmarkTag
                )
        )
    }

    /**
     * Going to global search from a tag view. No category fields are set.
     */
    @JvmStatic
    fun sendGoGlobalSearchLog(bookmarkTag: BookmarkTag?, keyword: String?) {
        send(
                setSearchKeyword(
                        setBookmarkTag(
                                BookmarkLog(LogType.GO_GLOBAL_SEARCH.value),
                                bookmarkTag
                        ),
                        keyword
                )
        )
    }

    /**
     * The same event as the two-argument overload, but it also records category fields, written as
     * -1/"null" when the category is null.
     */
    @JvmStatic
    fun sendGoGlobalSearchLog(bookmarkTag: BookmarkTag?, bookmarkCategory: BookmarkCategory?, keyword: String?) {
        send(
                setSearchKeyword(
                        setBookmarkCategory(
                                setBookmarkTag(
                                        BookmarkLog(LogType.GO_GLOBAL_SEARCH.value), bookmarkTag
                                ), bookmarkCategory
                        ), keyword
                )
        )
    }

    /**
     * A search page view without category fields, unlike the four-argument overload.
     */
    @JvmStatic
    fun sendSearchPVLog(bookmarkTag: BookmarkTag?, keyword: String?, from: From?) {
        send(
                setSearchKeyword(
                        setBookmarkTag(
                                BookmarkLog(LogType.SEARCH_PV.value, from = from?.value), bookmarkTag
                        ), keyword
                )
        )
    }

    /**
     * A recipe page view within a tag. keepCount goes into recipeKeepCount and recipeId into
     * targetRecipeId.
     */
    @JvmStatic
    fun sendRecipePVLog(bookmarkTag: BookmarkTag?, keyword: String?, recipeId: Long, keepCount: Int, removeCount: Int, layoutType: LayoutType?, duration: Long, from: From?) {
        send(
                setSearchKeyword(
                        setBookmarkTag(
                                BookmarkLog(
                                        LogType.RECIPE_PV.value,
                                        recipeKeepCount = keepCount,
                                        moveCount = removeCount,
                                        durationTime = duration,
                                        layoutType = layoutType?.value,
                                        targetRecipeId = recipeId,
                                        from = from?.value
                                ), bookmarkTag
                        ), keyword
                )
        )
    }

    /**
     * The same recipe page view, but it attaches a category instead of a tag, so no container
     * fields are set.
     */
    @JvmStatic
    fun sendRecipePVLog(bookmarkCategory: BookmarkCategory?, keyword: String?, recipeId: Long, keepCount: Int, removeCount: Int, layoutType: LayoutType?, duration: Long, from: From?) {
        send(
                setSearchKeyword(
                        setBookmarkCategory(
                                BookmarkLog(
                                        LogType.RECIPE_PV.value,
                                        recipeKeepCount = keepCount,
                                        moveCount = removeCount,
                                        durationTime = duration,
                                        layoutType = layoutType?.value,
                                        targetRecipeId = recipeId,
                                        from = from?.value
                                ), bookmarkCategory
                        ), keyword
                )
        )
    }

    /**
     * A page view of a category's recipe list. Only the category fields are added to the type.
     */
    @JvmStatic
    fun sendRecipesInCategoryPVLog(bookmarkCategory: BookmarkCategory?) {
        send(setBookmarkCategory(BookmarkLog(LogType.RECIPES_IN_CATEGORY_PV.value), bookmarkCategory))
    }

    /**
     * The counts go into tagMoveCount and tagKeepCount, not the moveCount and keepCount fields
     * that the leave logs use.
     */
    @JvmStatic
    fun sendBookmarkTagPVLog(bookmarkTag: BookmarkTag?, moveCount: Int, keepCount: Int) {
        send(
                setBookmarkTag(
                        BookmarkLog(
                                LogType.BOOKMARK_TAG_PV.value,
                                tagKeepCount = keepCount,
                                tagMoveCount = moveCount
                        ),
                        bookmarkTag
                )
        )
    }

    /**
     * This method and the next two record only their tab's page-view type and the flag passed in.
     */
    @JvmStatic
    fun sendBookmarkTagTabPVLog(isSnkrdkEnabled: Boolean) {
        send(BookmarkLog(LogType.BOOKMARK_TAG_TAB_PV.value, snkrdkEnabled = isSnkrdkEnabled))
    }

    @JvmStatic
    fun sendCategoryTabPVLog(isSnkrdkEnabled: Boolean) {
        send(BookmarkLog(LogType.CATEGORY_TAB_PV.value, snkrdkEnabled = isSnkrdkEnabled))
    }

    @JvmStatic
    fun sendRecipeTabPVLog(isSnkrdkEnabled: Boolean) {
        send(BookmarkLog(LogType.RECIPE_TAB_PV.value, snkrdkEnabled = isSnkrdkEnabled))
    }

    // ************************************************************************************************************
    // Bookmark
    // ************************************************************************************************************

    private fun setBookmarkCategory(valueObject: BookmarkLog, bookmarkCategory: BookmarkCategory?): BookmarkLog {
        // A null category still writes both fields, so -1 and the literal string "null" appear in
        // place of real values.
        if (bookmarkCategory != null) {
            valueObject.categoryId = bookmarkCategory.id
            valueObject.categoryTitle = bookmarkCategory.title
        } else {
            valueObject.categoryId = -1
            valueObject.categoryTitle = "null"
        }

        return valueObject
    }

    private fun setBookmarkTag(valueObject: BookmarkLog, bookmarkTag: BookmarkTag?): BookmarkLog {
        // A null tag gives the name "null", the type "null" and a recipe count of -1, so all three
        // container fields are always written.
        valueObject.containerName = bookmarkTag?.name ?: "null"
        // isNamedAll is checked first, so a tag that passes both checks is logged as "all". Any
        // other non-null tag is "tagged".
        valueObject.containerType = if (bookmarkTag != null) when {
            bookmarkTag.isNamedAll() -> "all"
            bookmarkTag.isNamedUnTagged() -> "untagged"
            else -> "tagged"
        } else "null"
        valueObject.containerTotalRecipeCount = bookmarkTag?.recipeCount ?: -1
        return valueObject
    }

    private fun setSearchKeyword(valueObject: BookmarkLog, keyword: String?): BookmarkLog {
        // Null and empty keywords both give isSearching false. The keyword itself is stored as
        // given, including null.
        valueObject.isSearching = !keyword.isNullOrEmpty()
        valueObject.keyword = keyword
        return valueObject
    }

    /**
     * Log types
     */
    @Suppress("unused")
    enum class LogType(val value: String) {
        /**
         * The value string, not the enum name, is the type written into each BookmarkLog. Renaming
         * a constant leaves the logged text unchanged, but editing its value changes it.
         */
        PV("pv"),
        RECIPE_PV("recipe_pv"),
        SEARCH_PV("search_pv"),
        RECIPE_TAB_PV("recipe_tab_pv"),
        CATEGORY_TAB_PV("category_tab_pv"),
        BOOKMARK_TAG_TAB_PV("bookmark_tag_tab_pv"),
        RECIPES_IN_CATEGORY_PV("recipes_in_category_pv"),
        BOOKMARK_TAG_PV("bookmark_tag_pv"),
        LEAVE_RECIPES("leave_recipes"),
        LEAVE_RECIPES_IN_RECIPE_TAB("leave_recipes_in_recipe_tab"),
        LEAVE_RECIPES_IN_CATEGORY("leave_recipes_in_category"),
        LEAVE_ROOT_CATEGORIES("leave_root_categories"),
        LEAVE_RECIPE_TAB("leave_recipe_tab"),
        LEAVE_CATEGORY_TAB("leave_category_tab"),
        LEAVE_BOOKMARK_TAG_TAB("leave_bookmark_tag_tab"),
        LEAVE_RECIPES_IN_SEARCH("leave_recipes_in_search"),
        SAVE_RECIPE("save_recipe"),
        GO_GLOBAL_SEARCH("go_global_search"),
        GO_GLOBAL_SEARCH_IN_CATEGORY("go_global_search_in_category"),
        WATCH_TIME("watch_time")
    }

    @Suppress("unused")
    enum class LayoutType(val value: String) {
        /**
         * The only layout value. Senders store it through layoutType?.value.
         */
        LIST("list")
    }

    @Suppress("unused")
    enum class From(val value: String) {
        /**
         * Stored in the from field of page-view logs to record the screen that led there.
         */
        SIDE_MENU("side_menu"),
        URL("url"),
        TIMELINE("timeline"),
        BOOKMARK("bookmark"),
        BOOKMARK2_RECIPE_TAB("bookmark2_recipe_tab"),
        BOOKMARK2_CATEGORY_TAB("bookmark2_category_tab"),
        BOOKMARK2_CATEGORY("bookmark2_category"),
        BOOKMARK2_SEARCH("bookmark2_search")
    }
}
