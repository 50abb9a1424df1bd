/*
 * Lists the three things that can be shared: a tip by id, a cooksnap as its comment, or a recipe.
 */
package com.torvera.android.entity

import com.torvera.android.entity.ids.CookingTipId

/** What is shared to other apps. */
sealed class ShareSNSType {
    data class CookingTip(val id: CookingTipId) : ShareSNSType()
    data class Cooksnap(val cooksnap: Comment) : ShareSNSType()
    /**
     * The type is fully qualified because the nested class is itself named Recipe.
     */
    data class Recipe(val recipe: com.torvera.android.entity.Recipe) : ShareSNSType()
}
