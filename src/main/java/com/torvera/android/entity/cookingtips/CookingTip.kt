package com.torvera.android.entity.cookingtips

import android.os.Parcelable
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.UserId
import kotlinx.parcelize.Parcelize

/** A cooking tip: its title, its sections' texts, its author and when it was made; [isOwned]: the viewer wrote it. */
@Parcelize
data class CookingTip(
    val id: CookingTipId,
    val title: String,
    val steps: List<String> = emptyList(),
    val isOwned: Boolean = false,
    val user: Author = Author(UserId(), ""),
    val createdAt: String = ""
) : Parcelable {
    @Parcelize
    data class Author(val id: UserId, val name: String) : Parcelable
}
