package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.UserThumbnail
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import kotlinx.parcelize.Parcelize

/** A cooksnap: what a user who cooked a recipe sent about it (the user [userId], the recipe [recipeId] titled [recipeTitle], where known). */
@Parcelize
data class Cooksnap(
    val id: CooksnapId,
    val body: String,
    val userName: String,
    val userId: UserId? = null,
    val recipeId: RecipeId? = null,
    val recipeTitle: String = "",
    // Its photo's address, its sender as a thumbnail and its recipe with the recipe's author (the cooksnap success screen).
    val image: String? = null,
    val user: UserThumbnail = UserThumbnail(userId ?: UserId(), userName),
    val recipe: CooksnapRecipe = CooksnapRecipe(recipeId, recipeTitle),
) : Parcelable

/** The recipe that a cooksnap was sent to, with its [author]. */
@Parcelize
data class CooksnapRecipe(val id: RecipeId?, val title: String, val author: UserThumbnail = UserThumbnail(UserId(), "")) : Parcelable

/** The cooksnap as its detail page previews it (the page takes the same entity). */
fun Cooksnap.toCooksnapDetail(): Cooksnap = this
