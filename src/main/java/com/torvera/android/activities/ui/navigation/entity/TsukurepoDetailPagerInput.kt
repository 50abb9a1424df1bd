/*
 * Input for the tsukurepo detail pager: one TsukurepoId or a list with a start index, both
 * Parcelable through @Parcelize.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcelable

import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId

import kotlinx.parcelize.Parcelize

sealed class TsukurepoDetailPagerInput : Parcelable {

    /**
     * Every variant must supply where the pager was opened from.
     */
    abstract val openedFrom: TsukurepoDetail.OpenedFrom

    @Parcelize
    data class Single(
        val tsukurepoId: TsukurepoId,
        val isSentFeedback: Boolean = false,
        override val openedFrom: TsukurepoDetail.OpenedFrom,
        val highlightedHashTag: String? = null
    ) : TsukurepoDetailPagerInput()

    /**
     * initialIndex is a position in tsukurepoIds.
     */
    @Parcelize
    data class Multiple(
        val tsukurepoIds: List<TsukurepoId>,
        val initialIndex: Int,
        override val openedFrom: TsukurepoDetail.OpenedFrom,
        val highlightedHashTag: String? = null
    ) : TsukurepoDetailPagerInput() {

        /**
         * Maps each unified id to TsukurepoV1Id by its value, keeping order; Parcelize writes only
         * the primary constructor's list.
         */
        constructor(
            unifiedTsukurepoIds: Array<UnifiedTsukurepoId>,
            initialIndex: Int,
            openedFrom: TsukurepoDetail.OpenedFrom,
            highlightedHashTag: String? = null
        ) : this(unifiedTsukurepoIds.map { TsukurepoId.TsukurepoV1Id(it.value) }, initialIndex, openedFrom, highlightedHashTag)
    }
}
