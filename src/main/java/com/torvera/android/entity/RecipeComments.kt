package com.torvera.android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which of a recipe's comments a screen shows. */
enum class CommentLabel { COOKSNAP, FEEDBACK, UNKNOWN }

/** What a recipe's comment list is opened with. */
@Parcelize
data class RecipeCommentsInitialData(val recipeId: String, val label: CommentLabel) : Parcelable

/** What a comment's thread is opened with. */
@Parcelize
data class CommentThreadInitialData(
    val commentId: String = "",
    val recipeId: String = "",
    val commentable: Commentable = Commentable("", CommentableModelType.RECIPE),
    val commentTarget: CommentTarget? = null,
    val shouldNavigateToComments: Boolean = true,
    val commentLabel: CommentLabel? = null,
) : Parcelable {
    /** The kind of comments the thread shows, for its title. */
    val label: CommentLabel get() = commentLabel ?: CommentLabel.UNKNOWN
}

/** A recipe's step as its page preloads it: the addresses of its photos. */
data class Step(val mediaAttachments: List<String>)
