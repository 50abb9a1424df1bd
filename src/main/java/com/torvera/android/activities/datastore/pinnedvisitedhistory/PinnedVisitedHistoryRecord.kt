package com.torvera.android.activities.datastore.pinnedvisitedhistory

import cp.f_2

class PinnedVisitedHistoryRecord : PinnedVisitedHistory {
    var id: Long = 0

    override var recipeId: Long = 0

    override var squarePhotoUrl: String? = null

    override var recipeName: String = ""

    override var recipeAuthorName: String = ""

    override var ingredientNames: List<@JvmSuppressWildcards String> = emptyList()

    /**
     * Initialised from f_2.F() when the record object is created; save never sets it.
     */
    var pinnedAt: f_2 = f_2.F()
}
