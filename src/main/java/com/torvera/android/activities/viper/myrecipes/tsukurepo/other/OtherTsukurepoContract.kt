/*
 * Packs a user id and a user name into one Parcelable stored under a fixed key, so that a
 * fragment's Bundle and a view model's SavedStateHandle read back the same value.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.models.UserId
import kotlinx.parcelize.Parcelize

object OtherTsukurepoContract {

    @Parcelize
    data class Arguments(
        val userId: UserId,
        val userName: String
    ) : Parcelable {

        /**
         * Returns a new Bundle holding only this object under KEY; callers merge it into their own
         * arguments.
         */
        fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, this@Arguments) }

        companion object {

            private const val KEY = "key_tsukurepo_arguments"

            /**
             * requireNotNull throws IllegalArgumentException when the Bundle has no entry under
             * KEY, instead of returning null.
             */
            fun fromBundle(arguments: Bundle) =
                requireNotNull(BundleCompat.getParcelable(arguments, KEY, Arguments::class.java))

            /**
             * Throws in the same way when the handle has no entry under KEY.
             */
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
                requireNotNull(savedStateHandle.get<Arguments>(KEY))
        }
    }
}
