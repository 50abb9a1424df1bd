package com.torvera.android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which of a recipe's comments a screen shows. */
enum class CommentLabel { COOKSNAP }

/** What a recipe's comment list is opened with. */
@Parcelize
data class RecipeCommentsInitialData(val recipeId: String, val label: CommentLabel) : Parcelable

/** What a comment's thread is opened with. */
@Parcelize
data class CommentThreadInitialData(
    val commentId: String = "",
    val recipeId: String = "",
    val commentable: Commentable? = null,
    val commentTarget: CommentTarget? = null,
    val shouldNavigateToComments: Boolean = true,
    val commentLabel: CommentLabel? = null,
) : Parcelable

/** A recipe's step as its page preloads it: the addresses of its photos. */
data class Step(val mediaAttachments: List<String>)
