package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.ids.UserId
import kotlinx.parcelize.Parcelize

/** A recipe's author as a list shows them: [name] and [avatar]. */
@Parcelize
data class UserThumbnail(val id: UserId, val name: String, val avatar: Image = Image()) : Parcelable
