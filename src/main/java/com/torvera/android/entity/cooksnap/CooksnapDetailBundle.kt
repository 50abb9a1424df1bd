package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.AnalyticsMetadata
import com.torvera.android.entity.CommentTarget
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.RecipeBasicInfo
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.CooksnapId
import kotlinx.parcelize.Parcelize

/** What a cooksnap's detail screen is opened with: the cooksnap (shown first as previewed, or its id) and how it was found. */
@Parcelize
data class CooksnapDetailBundle(
    val previewingCooksnap: Cooksnap? = null,
    val inititalLoggingContext: LoggingContext? = null,
    val cooksnapId: CooksnapId? = null,
    val loggingContext: LoggingContext? = null,
    val recipeId: RecipeId? = null,
    /** The cooksnap as the comment that the page's thread answers (the previewed cooksnap's, else [cooksnapId]'s). */
    val commentTarget: CommentTarget = CommentTarget((previewingCooksnap?.id ?: cooksnapId)?.value.orEmpty()),
    val commentThreadOptions: CommentThreadOptions = CommentThreadOptions(),
    val shouldOpenReactions: Boolean = false,
    val isTranslatedRecipe: Boolean = false,
    val loggingParams: LoggingContext? = null,
    val loggingMeta: AnalyticsMetadata? = null,
    val isFromInbox: Boolean = false,
) : Parcelable {
    /** A cooksnap of [recipe] as the comment [commentTarget] (the inbox's). */
    constructor(recipe: RecipeBasicInfo, commentTarget: CommentTarget, loggingContext: LoggingContext?, isFromInbox: Boolean = false) :
        this(cooksnapId = CooksnapId(commentTarget.id), loggingContext = loggingContext, recipeId = recipe.id, commentTarget = commentTarget, isFromInbox = isFromInbox)
}

/** How the cooksnap page's comment thread shows: how many replies it loads at first. */
@Parcelize
data class CommentThreadOptions(val repliesLimit: Int = 20) : Parcelable
