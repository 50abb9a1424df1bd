/*
 * Declares the user-name lookup boundary and the screen's launch arguments, which carry one UserId
 * stored as a Parcelable under a single bundle key.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle

import com.torvera.android.activities.models.UserId

import kotlinx.parcelize.Parcelize

interface OtherRecipeContract {

    interface Interactor {
        suspend fun fetchUserName(userId: UserId): Result<String>
    }

    @Parcelize
    data class Arguments(val userId: UserId): Parcelable {
        fun toBundle() = Bundle().apply { putParcelable(KEY_ARGS, this@Arguments) }

        companion object {
            private const val KEY_ARGS = "key_recipe_arguments"
            /**
             * Both readers look up the key that toBundle writes, and requireNotNull throws
             * IllegalArgumentException when that entry is missing.
             */
            fun fromBundle(arguments: Bundle) = requireNotNull(BundleCompat.getParcelable(arguments, KEY_ARGS, Arguments::class.java))
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                return requireNotNull(savedStateHandle[KEY_ARGS])
            }
        }
    }
}
