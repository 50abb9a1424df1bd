package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.LoggingContext
import kotlinx.parcelize.Parcelize

/** What the page of a cooksnap whose recipe was deleted is opened with: the cooksnap and how it was found. */
@Parcelize
data class DeletedRecipeCooksnapDetailBundle(
    val deletedRecipeCooksnapId: String,
    val loggingParams: LoggingContext = LoggingContext(),
) : Parcelable
