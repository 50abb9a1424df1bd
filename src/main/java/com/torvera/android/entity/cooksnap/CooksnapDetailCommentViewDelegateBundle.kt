package com.torvera.android.entity.cooksnap

import com.torvera.android.entity.ids.CooksnapId

/** What the cooksnap page's comment input is set up with: whether comments can be added, the cooksnap, whether replies to it are allowed. */
data class CooksnapDetailCommentViewDelegateBundle(
    val isCommentable: Boolean,
    val cooksnapId: CooksnapId,
    val isReplyAllowed: Boolean,
)
