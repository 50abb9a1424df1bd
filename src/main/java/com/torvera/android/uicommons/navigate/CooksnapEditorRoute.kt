package com.torvera.android.uicommons.navigate

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.torvera.android.entity.ids.RecipeId

/** The cooksnap editor's route: the recipe that the cooksnap is of, given as the screen's argument "recipeId". */
data class CooksnapEditorRoute(val recipeId: RecipeId) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CooksnapEditorRoute =
            CooksnapEditorRoute(requireNotNull(BundleCompat.getParcelable(bundle, "recipeId", RecipeId::class.java)))
    }
}
