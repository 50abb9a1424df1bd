package cooksnap

import com.torvera.android.entity.Comment
import com.torvera.android.entity.ids.CooksnapId

/** A loaded cooksnap as its page shows it: the cooksnap, its photo, and the recipe it was cooked from (its place, title and author). */
data class CooksnapDetailState(
    val cooksnap: Comment,
    val cooksnapId: CooksnapId,
    val userId: String,
    val image: String?,
    val recipeId: String,
    val recipeTitle: String,
    val recipeAuthorId: String,
    val recipeAuthorName: String,
    val recipeAuthorImage: String?,
    val region: String,
    val language: String,
    val isOriginalRecipeVisible: Boolean = true,
    val targetLabel: String? = null,
    val maxCommentLength: Int? = null,
)
