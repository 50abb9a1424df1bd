package com.torvera.android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What kind of thing a comment thread belongs to. */
enum class CommentableModelType { RECIPE, COOKSNAP }

/** The thing whose comments a thread shows. */
@Parcelize
data class Commentable(
    val commentableId: String,
    val commentableType: CommentableModelType,
    val heading: String? = null,
    val image: Image? = null,
) : Parcelable {
    val id: String get() = commentableId
}

/** The comment that a new comment answers: its [id], whether it is a reply, the reply's parent, the name it is addressed to, its kind and label. */
@Parcelize
data class CommentTarget(
    val id: String,
    val isReply: Boolean = false,
    val parentId: String = "",
    val recipientName: String = "",
    val type: CommentableModelType = CommentableModelType.COOKSNAP,
    val label: String? = null,
) : Parcelable {
    /** The server's id of the comment that the target is. */
    val resourceId: String get() = id
}
