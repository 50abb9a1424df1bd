/*
 * Declares the view, presenter, interactor and routing roles of the album image selection screen,
 * and the sealed item model its adapter displays. The presenter takes up to three selected
 * resource URIs in slot order, and the interactor turns them into saved copies in the same order.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import io.reactivex.rxjava3.core.Single

interface SelectAlbumImageContract {
    interface View {
        fun renderLoading()
        fun dismissLoading()
        fun renderError(error: Throwable)
    }

    interface Presenter {
        fun onRequestNavigateFinish()
        fun onRequestPostTsukurepo(
            albumId: Long,
            recipeId: RecipeId,
            recipeName: String,
            recipeAuthorName: String?,
            selectedResourceUriFirst: String?,
            selectedResourceUriSecond: String?,
            selectedResourceUriThird: String?,
        )

        fun onDestroy()
    }

    interface Interactor {
        /**
         * The Triple keeps slot order, and a null slot stays null.
         */
        fun onRequestSaveSelectedImage(
            selectedFirstImageUri: String?,
            selectedSecondImageUri: String?,
            selectedThirdImageUri: String?,
        ): Single<Triple<String?, String?, String?>>
    }

    interface Routing {
        fun navigateSendFeedback(input: SendFeedbackActivityInput)
        fun navigateFinish()
        fun initializeSendFeedbackLauncher()
    }

    /**
     * Being sealed, these two subclasses are the only item kinds, so a when over them needs no
     * else branch.
     */
    sealed class SelectableAlbumItem {
        data class SelectablePhotoAlbumItem(
            val thumbnailUri: String,
            val resourceUri: String,
            var selection: Int,
        ) : SelectableAlbumItem() {

            /**
             * Only -1 means unselected; any other value, including 0, counts as selected.
             */
            val isSelected: Boolean
                get() = selection != -1
        }

        data class SelectableVideoAlbumItem(
            val thumbnailUri: String?,
        ) : SelectableAlbumItem()

        companion object
    }
}
