package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.CooksnapId
import kotlinx.parcelize.Parcelize

/** What a cooksnap's detail screen is opened with: the cooksnap (shown first as previewed, or its id) and how it was found. */
@Parcelize
data class CooksnapDetailBundle(
    val previewingCooksnap: Cooksnap? = null,
    val inititalLoggingContext: LoggingContext? = null,
    val cooksnapId: CooksnapId? = null,
    val loggingContext: LoggingContext? = null,
) : Parcelable
