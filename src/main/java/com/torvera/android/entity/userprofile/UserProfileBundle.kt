package com.torvera.android.entity.userprofile

import android.os.Parcelable
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.UserId
import kotlinx.parcelize.Parcelize

/** What a user profile is opened with. */
@Parcelize
data class UserProfileBundle(val userId: UserId, val loggingContext: LoggingContext? = null) : Parcelable
