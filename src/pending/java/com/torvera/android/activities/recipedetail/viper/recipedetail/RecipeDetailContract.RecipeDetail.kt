package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.network.tofu.TofuImageParams

import java.time.ZonedDateTime

data class RecipeDetail(
    val recipe: Recipe,
    val precautionaryNotes: List<RecipePrecautionaryNote>,
    val hashtags: List<Hashtag>,
    val currentAlbum: Album?,
    val pastAlbums: List<Album>,
    val feedbacks: List<Feedback>,
) {
    data class Album(
        val id: Long,
        val createdAt: ZonedDateTime,
        val items: List<Item>
    ) {
        /**
         * Sealed, so a when over Item is exhaustive with PhotoItem and VideoItem; both share id.
         */
        sealed class Item {
            abstract val id: Long

            data class PhotoItem(
                override val id: Long,
                val tofuImageParams: TofuImageParams
            ) : Item()

            /**
             * Both URLs are nullable, unlike PhotoItem's image params.
             */
            data class VideoItem(
                override val id: Long,
                val mp4VideoUrl: String?,
                val thumbnailUrl: String?
            ) : Item()
        }
    }
}
