package author

import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.cookingtips.CookingTip

/** The author shown on a tip's page: who, since when, followings in common, a picture. */
data class AuthorHighlightState(
    val user: CookingTip.Author,
    val createdAt: String,
    val mutualFollowingCount: Int,
    val thumbnail: String?,
    val loggingContext: LoggingContext
)
