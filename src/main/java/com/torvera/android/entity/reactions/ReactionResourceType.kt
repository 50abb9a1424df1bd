/*
 * Tells which kind of item a reaction belongs to, a cooksnap or a cooking tip, each carrying its
 * typed id.
 */
package com.torvera.android.entity.reactions

import com.torvera.android.entity.ids.CookingTipId

/** What was reacted to. */
sealed class ReactionResourceType {
    data class Cooksnap(val id: com.torvera.android.entity.ids.CooksnapId) : ReactionResourceType()
    data class Tip(val id: CookingTipId) : ReactionResourceType()
}
