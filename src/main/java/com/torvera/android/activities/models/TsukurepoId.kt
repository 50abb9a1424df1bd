/*
 * Tags a Long tsukurepo ID with its version, 1 or 2, as one sealed, parcelable type, and both
 * variants print as the bare number.
 */
package com.torvera.android.activities.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TsukurepoId : Parcelable {
    val value: Long

    val tsukurepoVersion: Int

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int

    @Parcelize
    data class TsukurepoV1Id(override val value: Long) : TsukurepoId {
        override fun toString() = value.toString()

        override val tsukurepoVersion: Int
            get() = 1
    }

    @Parcelize
    data class TsukurepoV2Id(override val value: Long) : TsukurepoId {
        override fun toString() = value.toString()

        override val tsukurepoVersion: Int
            get() = 2
    }
}
