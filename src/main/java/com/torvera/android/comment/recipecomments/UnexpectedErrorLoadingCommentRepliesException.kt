package com.torvera.android.comment.recipecomments

/** A thread's comment came, its replies did not: the thread's screen closes with a message. */
class UnexpectedErrorLoadingCommentRepliesException(cause: Throwable) : Exception(cause.message, cause)
