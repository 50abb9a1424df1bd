package com.torvera.android.entity.search

import android.os.Parcelable
import com.torvera.android.entity.FindMethod
import kotlinx.parcelize.Parcelize

/** A recipe search: the [query] typed or chosen, and how it was found. */
@Parcelize
data class SearchQueryParams(
    val query: String,
    val findMethod: FindMethod = FindMethod.KEYBOARD,
) : Parcelable
