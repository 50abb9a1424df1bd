package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.ids.CooksnapId
import kotlinx.parcelize.Parcelize

/** A comment on a recipe, tip or cooksnap, as its screens hand it on. */
@Parcelize
data class Comment(
    val id: String,
    val body: Body,
    val isReply: Boolean = false,
    val commentable: Commentable = Commentable("", CommentableModelType.RECIPE),
    val label: CommentLabel? = null,
) : Parcelable {
    /** The comment as the target of a new comment in its thread. */
    val rootTarget: CommentTarget get() = asCommentTarget(true)

    /** The comment as the target of a new comment: the root of its thread when [isRoot], else a reply in it. */
    fun asCommentTarget(isRoot: Boolean) = CommentTarget(id, isReply = !isRoot, type = commentable.commentableType, label = label?.name)

    /** What the comment says. */
    @Parcelize
    data class Body(val text: String) : Parcelable

    /** The comment as a cooksnap's page shows it ([isTranslated]: its text is a translation; the comment has no author here). */
    fun toCooksnap(isTranslated: Boolean): Cooksnap = Cooksnap(CooksnapId(id), body.text, "")
}
