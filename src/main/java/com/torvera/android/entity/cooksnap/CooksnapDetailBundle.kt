package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.LoggingContext
import kotlinx.parcelize.Parcelize

/** What a cooksnap's detail screen is opened with: the cooksnap shown first and how it was found. */
@Parcelize
data class CooksnapDetailBundle(
    val previewingCooksnap: Cooksnap,
    val inititalLoggingContext: LoggingContext,
) : Parcelable
