package response

import android.os.Parcelable
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.Recipe
import kotlinx.parcelize.Parcelize

/** The recipe linking page's result: the item being edited and the recipe linked to it. */
@Parcelize
data class RecipeLinkingResponse(
    val requestCode: Int,
    val resultCode: Int,
    val itemSelectedLocalId: LocalId,
    val uploadedRecipe: Recipe
) : Parcelable
