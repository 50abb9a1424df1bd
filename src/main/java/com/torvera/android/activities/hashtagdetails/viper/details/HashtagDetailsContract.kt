/*
 * Holds the contract types for the hashtag details screen: an Interactor whose suspend calls fetch
 * the details, the tabs for a user type and the user type for a given instant, plus plain holders
 * for their results. UserType splits Ps from NonPs, and only NonPs carries a landing page URL
 * constant and an appeal label. Arguments is Parcelable and is stored under one key,
 * "key_arguments". toBundle writes it there, and fromBundle or fromSavedStateHandle read it back.
 * ContentUiState is a generic not-initialized, success or error state.
 */
package com.torvera.android.activities.hashtagdetails.viper.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

class HashtagDetailsContract {

    interface Interactor {
        suspend fun fetchHashtagDetailsContents(hashtagId: Long): HashtagDetails
        suspend fun fetchTabs(userType: UserType): List<HashtagDetailsTabContent>
        suspend fun fetchUserType(now: Instant): UserType
    }

    data class TabContents(
        val tabContents: List<HashtagDetailsTabContent>,
        val userType: UserType
    )

    data class HashtagDetails(
        val tsukurepoPartyImageUrl: String?,
        val hashtag: Hashtag
    ) {
        data class Hashtag(
            val id: Long,
            val name: String,
            val coverImage: TofuImageParams?,
            val displayUsersCount: String,
            val users: List<User>
        ) {
            data class User(
                val id: Long,
                val tofuImageParams: TofuImageParams?
            )
        }
    }

    sealed class UserType {
        object Ps : UserType()
        /**
         * The pager adapter turns landingPageUrlConstants into a URI for the popular recipes web
         * page and into that page's item id. It pairs appealLabel with the logging context.
         */
        data class NonPs(
            val landingPageUrlConstants: TorveraUrlConstants,
            val appealLabel: KombuContext.AppealLabel
        ) : UserType()
    }

    @Parcelize
    data class Arguments(
        val hashtagId: Long,
        val position: Int,
        val referrer: HashtagDetailsLogReferrer
    ) : Parcelable {

        companion object {
            fun fromBundle(arguments: Bundle): Arguments {
                // A bundle with no value under the key throws IllegalArgumentException rather than
                // returning null.
                return arguments.getParcelable("key_arguments")
                    ?: throw IllegalArgumentException("Not exists arguments")
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                // This reads the same key that toBundle writes. requireNotNull throws
                // IllegalArgumentException when the handle holds nothing there.
                return requireNotNull(savedStateHandle.get<Arguments>("key_arguments"))
            }
        }

        fun toBundle() = Bundle().apply {
            // Renaming this key without changing both readers leaves them unable to find the
            // arguments.
            putParcelable("key_arguments", this@Arguments)
        }
    }

    /**
     * Because of the out variance, NotInitialized and Error, typed with Nothing, can be assigned
     * to a ContentUiState of any T.
     */
    sealed class ContentUiState<out T> {
        object NotInitialized : ContentUiState<Nothing>()
        data class Success<out T>(val content: T) : ContentUiState<T>()
        data class Error(val throwable: Throwable) : ContentUiState<Nothing>()

        companion object
    }
}
