package com.torvera.android.activities.datastore.pinnedvisitedhistory

import org.threeten.bp.LocalDateTime

class PinnedVisitedHistoryRecord : PinnedVisitedHistory {
    var id: Long = 0

    override var recipeId: Long = 0

    override var squarePhotoUrl: String? = null

    override var recipeName: String = ""

    override var recipeAuthorName: String = ""

    override var ingredientNames: List<@JvmSuppressWildcards String> = emptyList()

    /**
     * Initialised from LocalDateTime.now() when the record object is created; save never sets it.
     */
    var pinnedAt: LocalDateTime = LocalDateTime.now()
}
