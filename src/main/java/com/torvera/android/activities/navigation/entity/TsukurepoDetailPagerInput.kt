/*
 * Holds the input for a tsukurepo detail pager in one of two parcelable shapes, Single or
 * Multiple, and each shape carries openedFrom and an optional highlightedHashTag.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcelable
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail

import kotlinx.parcelize.Parcelize

sealed class TsukurepoDetailPagerInput : Parcelable {
    abstract val openedFrom: TsukurepoDetail.OpenedFrom
    abstract val highlightedHashTag: String?

    @Parcelize
    data class Single(val tsukurepo: Tsukurepo, override val openedFrom: TsukurepoDetail.OpenedFrom, override val highlightedHashTag: String? = null) : TsukurepoDetailPagerInput()

    @Parcelize
    data class Multiple(val tsukurepos: List<Tsukurepo>, val initialIndex: Int, override val openedFrom: TsukurepoDetail.OpenedFrom, override val highlightedHashTag: String? = null) : TsukurepoDetailPagerInput()

    /**
     * Tsukurepo extends Parcelable directly, not the sealed class, so it is only an element type
     * and not a third kind of input.
     */
    @Parcelize
    data class Tsukurepo(val id: Long, val version: Int) : Parcelable
}
