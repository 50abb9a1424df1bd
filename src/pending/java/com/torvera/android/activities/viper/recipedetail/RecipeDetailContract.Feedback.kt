package com.torvera.android.activities.viper.recipedetail

import bp.f_2
import com.torvera.android.activities.ui.widget.StoryMedia

/**
 * Lists, image URLs and the user icon may be null, while message and shareUrl are always non-null
 * strings.
 */
data class Feedback(
    val id: Long,
    val type: FeedbackType,
    val storyMediaList: List<StoryMedia>?,
    val user: User,
    val date: f_2,
    val message: String,
    val shareUrl: String,
    val imageUrl: String?,
    val originalImageUrl: String?,
    val recipe: Recipe,
    val hashTags: List<String>?
) {
    data class User(
        val id: Long,
        val name: String,
        val iconUrl: String?
    )

    data class Recipe(
        val id: Long,
        val name: String,
        val author: Author,
        val ingredients: List<String>,
        val thumbnailImageUrl: String?
    ) {
        data class Author(
            val id: Long,
            val name: String
        )
    }

    /**
     * Adding a constant here breaks every exhaustive when over this enum.
     */
    enum class FeedbackType {
        V1, V2, V2_CONTAIN_VIDEO
    }
}
