/*
 * Orma table row for one pinned recipe. It implements PinnedVisitedHistory with mutable fields
 * that Orma fills in.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table

import org.threeten.bp.LocalDateTime

@Table()
class PinnedVisitedHistoryRecord : PinnedVisitedHistory {
    @PrimaryKey(auto = true)
    var id: Long = 0

    /**
     * Indexed for lookups by recipe. Nothing here makes the column unique.
     */
    @Column(indexed = true)
    override var recipeId: Long = 0
    override var squarePhotoUrl: String? = null
    override var recipeName: String = ""
    override var recipeAuthorName: String = ""
    override var ingredientNames: List<String> = emptyList()
    /**
     * Set to device-local time when the object is constructed, not when it is inserted.
     */
    var pinnedAt: LocalDateTime = LocalDateTime.now()
}
